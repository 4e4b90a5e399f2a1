package ie.welvitec.welvitec_android.data.dto.menu

import com.google.gson.annotations.SerializedName

/**
 * A menu, or one of its concession stores, which lists no stores of its own.
 */
data class MenuDTO(
    @SerializedName("MenuId")
    val menuId: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("ConcessionStores")
    val concessionStores: List<MenuDTO>?
)
