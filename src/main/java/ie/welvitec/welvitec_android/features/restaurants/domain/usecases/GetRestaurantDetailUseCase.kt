/*
 * Chooses the detail request by the summary's type. For example, a summary with
 * isDeliveryRestaurant true goes to the delivery use case and is looked up by virtual id, while
 * false goes to the collection use case and is looked up by physical id.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantKt
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class GetRestaurantDetailUseCase(
    private val getCollectionRestaurantDetailUseCase: GetCollectionRestaurantDetailUseCase,
    private val getDeliveryRestaurantDetailUseCase: GetDeliveryRestaurantDetailUseCase
) {
    suspend operator fun invoke(restaurantSummary: RestaurantSummary): RestaurantKt =
        if (restaurantSummary.isDeliveryRestaurant) {
            getDeliveryRestaurantDetailUseCase(restaurantSummary)
        } else {
            getCollectionRestaurantDetailUseCase(restaurantSummary)
        }
}
