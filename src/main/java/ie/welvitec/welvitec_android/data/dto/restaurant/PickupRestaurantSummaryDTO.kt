/*
 * Holds one pickup restaurant entry parsed from JSON by Gson, with each property bound to a
 * capitalized JSON key through @SerializedName, so some Kotlin names differ from their keys, for
 * example DistanceKm maps to distance and SkipToThisPhysicalRestaurant to
 * skipToPhysicalRestaurant.
 */
package ie.welvitec.welvitec_android.data.dto.restaurant

import com.google.gson.annotations.SerializedName

/**
 * Only the three rating fields are nullable, so a restaurant with no ratings fits here, while
 * every other property is declared non-null; pickupLocationTypes stays as raw integers.
 */
data class PickupRestaurantSummaryDTO(
    @SerializedName("PhysicalRestaurantName")
    val physicalRestaurantName: String,
    @SerializedName("VirtualRestaurantId")
    val virtualRestaurantId: Long,
    @SerializedName("PhysicalRestaurantId")
    val physicalRestaurantId: Long,
    @SerializedName("DistanceKm")
    val distance: Double,
    @SerializedName("VersionGuid")
    val versionGuid: String,
    @SerializedName("MenuId")
    val menuId: String,
    @SerializedName("HasConcessionStore")
    val hasConcessionStore: Boolean,
    @SerializedName("SkipToThisPhysicalRestaurant")
    val skipToPhysicalRestaurant: Boolean,
    @SerializedName("CuisineTypes")
    val cuisineTypes: List<CuisineTypeDTO>,
    @SerializedName("IsOpen")
    val isOpen: Boolean,
    @SerializedName("UserRating")
    val userRating: Double?,
    @SerializedName("GeneralRating")
    val generalRating: Double?,
    @SerializedName("GeneralRatingCount")
    val generalRatingCount: Int?,
    @SerializedName("AcceptPreOrders")
    val isAcceptPreorderEnabled: Boolean,
    @SerializedName("AllowPreOrdersAndTableService")
    val isAllowPreOrdersAndTableServiceEnabled: Boolean,
    @SerializedName("PickupLocationTypes")
    val pickupLocationTypes: List<Int>
)
