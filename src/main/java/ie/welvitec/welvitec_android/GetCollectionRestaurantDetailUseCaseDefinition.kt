/*
 * Builds a GetCollectionRestaurantDetailUseCase for Koin by resolving a
 * CollectionRestaurantDetailMapper and a RestaurantsRepository from the given scope and handing
 * them to its constructor.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.CollectionRestaurantDetailMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetCollectionRestaurantDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetCollectionRestaurantDetailUseCaseDefinition :
        Function2<Scope, DefinitionParameters, GetCollectionRestaurantDetailUseCase> {
    /**
     * Koin fails the lookup if either type has no definition, so both must be registered before
     * this use case is requested; a fresh instance is built on each call, and any reuse depends on
     * how this definition is registered.
     */
    override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): GetCollectionRestaurantDetailUseCase = GetCollectionRestaurantDetailUseCase(
            scope.get<CollectionRestaurantDetailMapper>(),
            scope.get<RestaurantsRepository>()
    )
}
