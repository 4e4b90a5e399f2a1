/*
 * One delivery restaurant in the list answer, parsed by Gson through the SerializedName keys. Only
 * the three rating fields are declared nullable. DistanceKm arrives in kilometres as distance.
 * DeprecatedGetDeliveryRestaurantsUseCase copies just name, menuId, hasConcessionStore and
 * isUserOutsideDeliveryZone into the legacy Restaurant.
 */
package ie.welvitec.welvitec_android.data.dto.restaurant

import com.google.gson.annotations.SerializedName

data class DeliveryRestaurantSummaryDTO(
    @SerializedName("VirtualRestaurantName")
    val name: String,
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
    @SerializedName("SkipToThisVirtualRestaurant")
    val skipToThisVirtualRestaurant: Boolean,
    @SerializedName("CuisineTypes")
    val cuisineTypes: List<CuisineTypeDTO>,
    @SerializedName("IsOpen")
    val isOpen: Boolean,
    @SerializedName("IsFreeDelivery")
    val isFreeDelivery: Boolean,
    @SerializedName("UserRating")
    val userRating: Double?,
    @SerializedName("GeneralRating")
    val generalRating: Double?,
    @SerializedName("GeneralRatingCount")
    val generalRatingCount: Int?,
    @SerializedName("IsUserOutsideDeliveryZone")
    val isUserOutsideDeliveryZone: Boolean,
    @SerializedName("AcceptPreOrders")
    val isAcceptPreorderEnabled: Boolean
)
