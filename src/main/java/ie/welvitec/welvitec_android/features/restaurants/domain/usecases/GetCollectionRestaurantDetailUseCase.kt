/*
 * Fetches one collection restaurant's details by the summary's physical id, then lets the mapper
 * combine that reply with the summary into a RestaurantKt. A failed request throws to the caller
 * before the mapper runs.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.CollectionRestaurantDetailMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantKt
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class GetCollectionRestaurantDetailUseCase(
    private val collectionRestaurantDetailMapper: CollectionRestaurantDetailMapper,
    private val restaurantsRepository: RestaurantsRepository
) {
    suspend operator fun invoke(restaurantSummary: RestaurantSummary): RestaurantKt =
        collectionRestaurantDetailMapper.map(
            restaurantsRepository.getPickupRestaurantDetails(restaurantSummary.physicalRestaurantId),
            restaurantSummary
        )
}
