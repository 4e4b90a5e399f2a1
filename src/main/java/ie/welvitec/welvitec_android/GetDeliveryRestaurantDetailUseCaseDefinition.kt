/*
 * Builds a GetDeliveryRestaurantDetailUseCase for Koin from a DeliveryRestaurantDetailMapper and a
 * RestaurantsRepository, both resolved from the scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.DeliveryRestaurantDetailMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetDeliveryRestaurantDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetDeliveryRestaurantDetailUseCaseDefinition :
        Function2<Scope, DefinitionParameters, GetDeliveryRestaurantDetailUseCase> {
    /**
     * The mapper comes before the repository, as in the collection detail definition; Koin fails
     * the lookup if either dependency has no definition, and each call creates a new instance.
     */
    override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetDeliveryRestaurantDetailUseCase = GetDeliveryRestaurantDetailUseCase(
            scope.get<DeliveryRestaurantDetailMapper>(),
            scope.get<RestaurantsRepository>()
    )
}
