/*
 * Gson fills each cuisine from the CuisineId and CuisineName keys of the response.
 */
package ie.welvitec.welvitec_android.data.dto.restaurant

import com.google.gson.annotations.SerializedName

data class CuisineTypeDTO(
    @SerializedName("CuisineId")
    val cuisineId: Long,
    @SerializedName("CuisineName")
    val cuisineName: String
)
