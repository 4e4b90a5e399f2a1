/*
 * Builds a GetRestaurantsSummaryUseCase for Koin by resolving the collection and delivery summary
 * use cases from the scope and combining them.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetCollectionRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetDeliveryRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantsSummaryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetRestaurantsSummaryUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetRestaurantsSummaryUseCase> {
    /**
     * Each nested lookup runs its own definition in turn, which resolves a RestaurantsRepository
     * and a summary mapper, so the whole chain must be registered for this call to succeed.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetRestaurantsSummaryUseCase =
        GetRestaurantsSummaryUseCase(
            scope.get<GetCollectionRestaurantsSummaryUseCase>(),
            scope.get<GetDeliveryRestaurantsSummaryUseCase>()
        )
}
