/*
 * Legacy Rx wrapper around the delivery list call, reducing each result to the Restaurant model.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.dao.model.Restaurant
import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

class DeprecatedGetDeliveryRestaurantsUseCase(
    private val restaurantsRepository: RestaurantsRepository
) {
    operator fun invoke(latitude: Double, longitude: Double): Single<List<Restaurant>> =
        Single.fromCallable {
            runBlocking {
                restaurantsRepository.getDeliveryRestaurantsSummary(latitude, longitude, null)
            }.map {
                // Delivery rows are never pickup, and they keep the server's outside-zone flag.
                Restaurant(
                    name = it.name,
                    menuId = it.menuId,
                    hasConcessionStore = it.hasConcessionStore,
                    isPickupType = false,
                    userOutsideDeliveryZone = it.isUserOutsideDeliveryZone
                )
            }
        }
}
