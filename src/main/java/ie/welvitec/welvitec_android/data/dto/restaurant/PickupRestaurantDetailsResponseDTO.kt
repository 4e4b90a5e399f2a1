/*
 * The body Gson parses for one pickup restaurant's details, which are fetched by physical id.
 * AllowPreOrdersAndTableService and PickupLocationTypes are declared nullable, so readers must
 * handle their absence. The pickup location types arrive as a list of integers.
 */
package ie.welvitec.welvitec_android.data.dto.restaurant

import com.google.gson.annotations.SerializedName

data class PickupRestaurantDetailsResponseDTO(
    @SerializedName("PhysicalRestaurantName")
    val restaurantName: String,
    @SerializedName("VirtualRestaurantId")
    val virtualRestaurantId: Long,
    @SerializedName("PhysicalRestaurantId")
    val physicalRestaurantId: Long,
    @SerializedName("IsOpen")
    val isOpen: Boolean,
    @SerializedName("AcceptPreOrders")
    val isAcceptPreOrdersEnabled: Boolean,
    @SerializedName("AllowPreOrdersAndTableService")
    val shouldAllowPreOrderAndTableService: Boolean?,
    @SerializedName("PickupLocationTypes")
    val pickupLocationTypes: List<Int>?,
    @SerializedName("ChefNote")
    val chefNote: String,
    @SerializedName("ImageUrl")
    val imageUrl: String
)
