/*
 * Fetches one delivery restaurant's details by the summary's virtual id, using the point the
 * repository reads from AppSettings. It then combines that reply with the summary through the
 * mapper, and request failures propagate before any mapping.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.DeliveryRestaurantDetailMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantKt
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class GetDeliveryRestaurantDetailUseCase(
    private val deliveryRestaurantDetailMapper: DeliveryRestaurantDetailMapper,
    private val restaurantsRepository: RestaurantsRepository
) {
    suspend operator fun invoke(restaurantSummary: RestaurantSummary): RestaurantKt =
        deliveryRestaurantDetailMapper.map(
            restaurantsRepository.getDeliveryRestaurantDetails(restaurantSummary.virtualRestaurantId),
            restaurantSummary
        )
}
