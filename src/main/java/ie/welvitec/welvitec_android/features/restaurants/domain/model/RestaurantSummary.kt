/*
 * One summary shape for both delivery and collection lists. GetRestaurantDetailUseCase uses
 * isDeliveryRestaurant to choose the detail call: delivery details are fetched by
 * virtualRestaurantId, and collection details by physicalRestaurantId.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.model

import ie.welvitec.welvitec_android.dao.model.CuisineType

data class RestaurantSummary(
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
    val acceptPreorder: Boolean,
    val userInsideDeliveryZone: Boolean,
    val allowPreOrderAndTableService: Boolean,
    val pickupLocationTypesJson: String?
)
