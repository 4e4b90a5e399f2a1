/*
 * Builds a GetDeliveryRestaurantsSummaryUseCase for Koin by resolving a RestaurantsRepository and
 * a DeliveryRestaurantSummaryMapper from the scope and passing them to its constructor.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.DeliveryRestaurantSummaryMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetDeliveryRestaurantsSummaryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetDeliveryRestaurantsSummaryUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetDeliveryRestaurantsSummaryUseCase> {
    /**
     * The repository goes first and the mapper second, the same order as the collection summary
     * definition; Koin fails the lookup if either type is not registered in the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetDeliveryRestaurantsSummaryUseCase =
        GetDeliveryRestaurantsSummaryUseCase(
            scope.get<RestaurantsRepository>(),
            scope.get<DeliveryRestaurantSummaryMapper>()
        )
}
