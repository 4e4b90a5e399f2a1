/*
 * Legacy Rx wrapper around the pickup list call, reducing each result to the Restaurant model.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.dao.model.Restaurant
import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

class DeprecatedGetPickupRestaurantsUseCase(
    private val restaurantsRepository: RestaurantsRepository
) {
    /**
     * A pickup restaurant has no delivery zone, so userOutsideDeliveryZone stays null.
     */
    operator fun invoke(latitude: Double, longitude: Double): Single<List<Restaurant>> =
        Single.fromCallable {
            // Runs the suspend call on the subscribing thread, blocking it until the list arrives.
            // Errors surface as the Single's error.
            runBlocking {
                restaurantsRepository.getPickupRestaurantsSummary(latitude, longitude)
            }.map {
                // The pickup name comes from physicalRestaurantName, and every row is marked as
                // pickup.
                Restaurant(
                    name = it.physicalRestaurantName,
                    menuId = it.menuId,
                    hasConcessionStore = it.hasConcessionStore,
                    isPickupType = true,
                    userOutsideDeliveryZone = null
                )
            }
        }
}
