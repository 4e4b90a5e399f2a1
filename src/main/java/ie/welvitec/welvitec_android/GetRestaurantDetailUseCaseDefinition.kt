/*
 * Builds a GetRestaurantDetailUseCase for Koin by resolving the collection and delivery detail use
 * cases from the scope and combining them.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetCollectionRestaurantDetailUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetDeliveryRestaurantDetailUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetRestaurantDetailUseCaseDefinition :
        Function2<Scope, DefinitionParameters, GetRestaurantDetailUseCase> {
    /**
     * Each of those lookups runs its own definition in turn, which resolves a mapper and a
     * RestaurantsRepository, so all four dependencies must be registered for this call to succeed.
     */
    override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetRestaurantDetailUseCase = GetRestaurantDetailUseCase(
            scope.get<GetCollectionRestaurantDetailUseCase>(),
            scope.get<GetDeliveryRestaurantDetailUseCase>()
    )
}
