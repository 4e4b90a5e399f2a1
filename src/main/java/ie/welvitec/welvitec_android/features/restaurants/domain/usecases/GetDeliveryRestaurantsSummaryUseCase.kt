/*
 * Fetches delivery restaurants for a point and an optional delivery location, then maps the list
 * into summaries in one mapper call. A null deliveryLocationId leaves that parameter out of the
 * request.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.DeliveryRestaurantSummaryMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class GetDeliveryRestaurantsSummaryUseCase(
    private val restaurantsRepository: RestaurantsRepository,
    private val deliveryRestaurantSummaryMapper: DeliveryRestaurantSummaryMapper
) {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        deliveryLocationId: Int?
    ): List<RestaurantSummary> = deliveryRestaurantSummaryMapper.map(
        restaurantsRepository.getDeliveryRestaurantsSummary(latitude, longitude, deliveryLocationId)
    )
}
