/*
 * A cuisine's numeric id and name, as a plain model.
 */
package ie.welvitec.welvitec_android.dao.model

data class CuisineType(val cuisineId: Long, val cuisineName: String)
