/*
 * Builds a full pickup restaurant model by merging a pickup detail response with a summary that
 * was mapped earlier. Ids, name, open state, preorder flags, chef note and image come from the
 * detail. Distance, menu, ratings, cuisines and free delivery come from the summary. Delivery
 * fields are fixed: the restaurant is marked as non-delivery and the user always counts as inside
 * the delivery zone.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.mappers

import com.google.gson.Gson

import ie.welvitec.welvitec_android.data.dto.restaurant.PickupRestaurantDetailsResponseDTO
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantKt
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class CollectionRestaurantDetailMapper() {

    /**
     * The ids are taken from the detail alone; the summary's ids are never compared with them.
     */
    fun map(
        restaurantDetail: PickupRestaurantDetailsResponseDTO,
        restaurantSummary: RestaurantSummary
    ): RestaurantKt {
        // A null preorder-and-table-service flag in the detail becomes false.
        return RestaurantKt(
            name = restaurantDetail.restaurantName,
            virtualRestaurantId = restaurantDetail.virtualRestaurantId,
            physicalRestaurantId = restaurantDetail.physicalRestaurantId,
            distance = restaurantSummary.distance,
            versionGuid = restaurantSummary.versionGuid,
            menuId = restaurantSummary.menuId,
            hasConcessionStore = restaurantSummary.hasConcessionStore,
            skipToThisRestaurant = restaurantSummary.skipToThisRestaurant,
            cuisineTypes = restaurantSummary.cuisineTypes,
            openForDelivery = restaurantDetail.isOpen,
            freeDelivery = restaurantSummary.freeDelivery,
            userRating = restaurantSummary.userRating,
            generalRating = restaurantSummary.generalRating,
            generalRatingCount = restaurantSummary.generalRatingCount,
            acceptPreorder = restaurantDetail.isAcceptPreOrdersEnabled,
            allowPreOrderAndTableService = restaurantDetail.shouldAllowPreOrderAndTableService
                ?: false,
            pickupLocationTypesJson =  pickupLocationTypesToStringJson(
                restaurantDetail.pickupLocationTypes
            ),
            isDeliveryRestaurant = false,
            userInsideDeliveryZone = true,
            chefNote = restaurantDetail.chefNote,
            faviconUrl = restaurantDetail.imageUrl

        )

    }

    /**
     * Serialises the pickup location type ids to a JSON array string with Gson. For example, [1,
     * 3] becomes "[1,3]". A null list gives the string "null".
     */
    private fun pickupLocationTypesToStringJson(pickupLocationTypes: List<Int>?): String {
        val locations = pickupLocationTypes?.toMutableList()
        pickupLocationTypes?.forEach {
            when (it) {
            }
        }
        return Gson().toJson(locations)
    }

}
