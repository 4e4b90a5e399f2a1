/*
 * Chooses the list request by order type. A collection request ignores deliveryLocationId, so
 * passing one there has no effect. A delivery request passes it on, and null leaves it out of the
 * query.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class GetRestaurantsSummaryUseCase(
    private val getCollectionRestaurantsSummaryUseCase: GetCollectionRestaurantsSummaryUseCase,
    private val getDeliveryRestaurantsSummaryUseCase: GetDeliveryRestaurantsSummaryUseCase
) {
    suspend operator fun invoke(
        isDeliveryType: Boolean,
        latitude: Double,
        longitude: Double,
        deliveryLocationId: Int?
    ): List<RestaurantSummary> =
        if (isDeliveryType) {
            getDeliveryRestaurantsSummaryUseCase(latitude, longitude, deliveryLocationId)
        } else {
            getCollectionRestaurantsSummaryUseCase(latitude, longitude)
        }
}
