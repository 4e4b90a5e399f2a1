/*
 * The body Gson parses for one delivery restaurant's details. Several properties carry names other
 * than their JSON keys, such as AcceptPreOrders becoming isAcceptPreorderEnabled, so parsing
 * follows the annotations, not the Kotlin names.
 */
package ie.welvitec.welvitec_android.data.dto.restaurant

import com.google.gson.annotations.SerializedName

data class DeliveryRestaurantDetailsDTO(
    @SerializedName("VirtualRestaurantName")
    val restaurantName: String,
    @SerializedName("VirtualRestaurantId")
    val virtualRestaurantId: Long,
    @SerializedName("PhysicalRestaurantId")
    val physicalRestaurantId: Long,
    @SerializedName("IsOpen")
    val isOpen: Boolean,
    @SerializedName("AcceptPreOrders")
    val isAcceptPreorderEnabled: Boolean,
    @SerializedName("IsUserOutsideDeliveryZone")
    val isUserOutsideDeliveryZone: Boolean,
    @SerializedName("ChefNote")
    val chefNote: String,
    @SerializedName("ImageUrl")
    val imageUrl: String
)
