package ie.welvitec.welvitec_android.features.restaurants.domain.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ie.welvitec.welvitec_android.dao.model.CuisineType

data class RestaurantKt(
    val name: String,
    val virtualRestaurantId: Long,
    val physicalRestaurantId: Long,
    val distance: Double,
    val versionGuid: String,
    val menuId: String,
    val hasConcessionStore: Boolean,
    val skipToThisRestaurant: Boolean,
    val isDeliveryRestaurant: Boolean,
    val cuisineTypes: List<CuisineType>,
    val openForDelivery: Boolean,
    val freeDelivery: Boolean,
    val userRating: Double?,
    val generalRating: Double?,
    val generalRatingCount: Int?,
    val userInsideDeliveryZone: Boolean,
    val acceptPreorder: Boolean,
    val allowPreOrderAndTableService: Boolean,
    val faviconUrl: String,
    val chefNote: String,
    private var pickupLocationTypesJson: String? = null
) {

    // Parses the JSON list held in pickupLocationTypesJson; yields an empty array when it can't be read.
    val pickupLocationTypeCodes: IntArray
        get() {
            var result = intArrayOf()
            try {
                // A null pickupLocationTypesJson becomes the text "null", which Gson reads as null.
                // That null fails here or at toIntArray and is caught, so the getter returns an
                // empty array. Malformed JSON ends up in the same catch.
                val codes: List<Int> =
                    Gson().fromJson<List<Int>>(
                        this.pickupLocationTypesJson.toString(), object : TypeToken<List<Int>>() {}.type
                    )
                // For example, "[1,3]" gives intArrayOf(1, 3). The text is parsed again on every
                // read.
                result = codes.toIntArray()
            } catch (_: Exception) {
            }

            return result
        }
}
