package ie.welvitec.welvitec_android.model

import ie.welvitec.welvitec_android.dao.model.Restaurant

/**
 * The app's settings, kept in memory; Koin holds one instance.
 */
class AppSettings {
    var backstackNavToRestaurantList: Boolean = false
    var userAccountDetails: UserAccountDetails? = null

    // Read once, when the HTTP client is first built.
    var apiBaseUrl: String = "http://localhost:8080/"

    // The deprecated restaurant list: the order type and point it is fetched for, and its result.
    var isDeliveryType: Boolean = true
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var restaurants: List<Restaurant> = emptyList()
}
