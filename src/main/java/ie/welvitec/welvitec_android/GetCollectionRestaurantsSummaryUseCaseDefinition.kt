/*
 * Builds a GetCollectionRestaurantsSummaryUseCase for Koin by resolving a RestaurantsRepository
 * and a CollectionRestaurantSummaryMapper from the scope and passing them to its constructor.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.CollectionRestaurantSummaryMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetCollectionRestaurantsSummaryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetCollectionRestaurantsSummaryUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetCollectionRestaurantsSummaryUseCase> {
    /**
     * The repository is passed before the mapper, the opposite of the detail definitions, to
     * follow this constructor's parameter order; Koin fails the lookup if either dependency is not
     * registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCollectionRestaurantsSummaryUseCase =
        GetCollectionRestaurantsSummaryUseCase(
            scope.get<RestaurantsRepository>(),
            scope.get<CollectionRestaurantSummaryMapper>()
        )
}
