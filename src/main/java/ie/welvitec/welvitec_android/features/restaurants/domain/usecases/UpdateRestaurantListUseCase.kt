/*
 * Chooses which legacy list call to make and assigns its result, all at subscription time.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.model.AppSettings
import io.reactivex.Completable

/**
 * Fetches the legacy restaurant list for the order type and point in AppSettings and keeps it
 * there.
 */
class UpdateRestaurantListUseCase(
    private val appSettings: AppSettings,
    private val deprecatedGetDeliveryRestaurantsUseCase: DeprecatedGetDeliveryRestaurantsUseCase,
    private val deprecatedGetPickupRestaurantsUseCase: DeprecatedGetPickupRestaurantsUseCase
) {
    operator fun invoke(): Completable =
        Completable.defer {
            val restaurants = if (appSettings.isDeliveryType) {
                deprecatedGetDeliveryRestaurantsUseCase(appSettings.latitude, appSettings.longitude)
            } else {
                deprecatedGetPickupRestaurantsUseCase(appSettings.latitude, appSettings.longitude)
            }
            // The list is stored only on success. On error, AppSettings.restaurants keeps its
            // previous value and the Completable errors.
            restaurants.doOnSuccess { appSettings.restaurants = it }.ignoreElement()
        }
}
