/*
 * Fetches collection restaurants near the given point and hands the whole reply to the summary
 * mapper in one call. An empty reply reaches the mapper as an empty list.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.CollectionRestaurantSummaryMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class GetCollectionRestaurantsSummaryUseCase(
    private val restaurantsRepository: RestaurantsRepository,
    private val collectionRestaurantSummaryMapper: CollectionRestaurantSummaryMapper
) {
    suspend operator fun invoke(latitude: Double, longitude: Double): List<RestaurantSummary> =
        collectionRestaurantSummaryMapper.map(
            restaurantsRepository.getPickupRestaurantsSummary(latitude, longitude)
        )
}
