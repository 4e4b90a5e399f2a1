/*
 * Builds a full delivery restaurant model from a delivery detail response and its summary, which
 * was mapped earlier. The detail supplies name, ids, open state, preorder flag, delivery-zone
 * state, chef note and image. The summary supplies distance, menu, cuisines, ratings and free
 * delivery. Pickup-only fields are cleared: there is no pickup location JSON and no
 * preorder-with-table-service.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.mappers

import ie.welvitec.welvitec_android.data.dto.restaurant.DeliveryRestaurantDetailsDTO
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantKt
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class DeliveryRestaurantDetailMapper() {

    fun map(
        restaurantDetail: DeliveryRestaurantDetailsDTO,
        restaurantSummary: RestaurantSummary
    ): RestaurantKt {
        // The detail reports whether the user is outside the zone, so that flag is inverted. An
        // outside value of true gives userInsideDeliveryZone false. The open state comes from the
        // detail, not the summary.
        return RestaurantKt(
            name = restaurantDetail.restaurantName,
            virtualRestaurantId = restaurantDetail.virtualRestaurantId,
            physicalRestaurantId = restaurantDetail.physicalRestaurantId,
            distance = restaurantSummary.distance,
            versionGuid = restaurantSummary.versionGuid,
            menuId = restaurantSummary.menuId,
            hasConcessionStore = restaurantSummary.hasConcessionStore,
            skipToThisRestaurant = restaurantSummary.skipToThisRestaurant,
            isDeliveryRestaurant = true,
            cuisineTypes = restaurantSummary.cuisineTypes,
            openForDelivery = restaurantDetail.isOpen,
            freeDelivery = restaurantSummary.freeDelivery,
            userRating = restaurantSummary.userRating,
            generalRating = restaurantSummary.generalRating,
            generalRatingCount = restaurantSummary.generalRatingCount,

            acceptPreorder = restaurantDetail.isAcceptPreorderEnabled,
            userInsideDeliveryZone = restaurantDetail.isUserOutsideDeliveryZone.not(),
            pickupLocationTypesJson = null,
            allowPreOrderAndTableService = false,
            chefNote = restaurantDetail.chefNote,
            faviconUrl = restaurantDetail.imageUrl

        )

    }

}
