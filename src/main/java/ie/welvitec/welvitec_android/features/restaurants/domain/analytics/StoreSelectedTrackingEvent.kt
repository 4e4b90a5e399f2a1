/*
 * Sends one Store Selected analytics event carrying the store and order details passed in.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.analytics

import com.amplitude.ampli.Ampli

class StoreSelectedTrackingEvent(
    private val ampli: Ampli
) {
    operator fun invoke(
        storeClicked: String,
        totalStoresPresented: Int,
        concessionsEnabled: Boolean,
        isDeliveryEnabled: Boolean?,
        orderType: String
    ) {
        // Event and property names are fixed strings. isDeliveryEnabled may be null and is put in
        // the map as null.
        ampli.track(
            "Store Selected",
            mapOf(
                "storeClicked" to storeClicked,
                "totalStoresPresented" to totalStoresPresented,
                "concessionsEnabled" to concessionsEnabled,
                "isDeliveryEnabled" to isDeliveryEnabled,
                "orderType" to orderType
            )
        )
    }
}
