/*
 * Passes restaurant requests through to the API, adding the point from AppSettings where the
 * delivery detail call needs one. Errors from the API are not caught and reach the caller.
 */
package ie.welvitec.welvitec_android.data.repository

import ie.welvitec.welvitec_android.common.network.RestaurantsApi
import ie.welvitec.welvitec_android.data.dto.restaurant.DeliveryRestaurantDetailsDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.DeliveryRestaurantSummaryDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.PickupRestaurantDetailsResponseDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.PickupRestaurantSummaryDTO
import ie.welvitec.welvitec_android.model.AppSettings

class RestaurantsRepository(
    private val restaurantsApi: RestaurantsApi,
    private val appSettings: AppSettings
) {
    /**
     * deliveryLocationId goes through unchanged, and a null value drops it from the query.
     */
    suspend fun getDeliveryRestaurantsSummary(
        latitude: Double,
        longitude: Double,
        deliveryLocationId: Int?
    ): List<DeliveryRestaurantSummaryDTO> =
        restaurantsApi.getDeliveryRestaurantsSummary(latitude, longitude, deliveryLocationId)

    /**
     * Pickup lists take only the point, with no delivery location.
     */
    suspend fun getPickupRestaurantsSummary(
        latitude: Double,
        longitude: Double
    ): List<PickupRestaurantSummaryDTO> =
        restaurantsApi.getPickupRestaurantsSummary(latitude, longitude)

    /**
     * The delivery zone in the answer is that of the user's point kept in AppSettings.
     */
    suspend fun getDeliveryRestaurantDetails(virtualRestaurantId: Long): DeliveryRestaurantDetailsDTO =
        restaurantsApi.getDeliveryRestaurantDetails(
            virtualRestaurantId,
            appSettings.latitude,
            appSettings.longitude
        )

    /**
     * Pickup details need only the physical id, so AppSettings is not read here. Delivery details,
     * by contrast, read their point at call time.
     */
    suspend fun getPickupRestaurantDetails(physicalRestaurantId: Long): PickupRestaurantDetailsResponseDTO =
        restaurantsApi.getPickupRestaurantDetails(physicalRestaurantId)
}
