/*
 * Converts delivery restaurant summary DTOs into RestaurantSummary models, one per item in input
 * order. Each result is marked as a delivery restaurant and keeps the DTO's free-delivery flag.
 * The in-zone flag is found by inverting the outside-zone flag, and the pickup fields are left
 * empty. The untyped Mapper overload casts its argument and hands it to the typed list overload.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.mappers

import ie.welvitec.welvitec_android.dao.model.CuisineType
import ie.welvitec.welvitec_android.data.dto.restaurant.CuisineTypeDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.DeliveryRestaurantSummaryDTO
import ie.welvitec.welvitec_android.data.mappers.Mapper
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class DeliveryRestaurantSummaryMapper() : Mapper {
    /**
     * A non-list argument fails with ClassCastException; the cast does not check element types.
     */
    override fun map(o: Any): List<RestaurantSummary> =
        map((o as List<DeliveryRestaurantSummaryDTO>))

    fun map(input: List<DeliveryRestaurantSummaryDTO>): List<RestaurantSummary> {
        val listRestaurantSummary: MutableList<RestaurantSummary> = mutableListOf()
        // For example, a DTO whose isUserOutsideDeliveryZone is true maps to
        // userInsideDeliveryZone false. An empty input gives an empty list.
        input.forEach { del ->

            listRestaurantSummary.add(
                RestaurantSummary(
                    name = del.name,
                    virtualRestaurantId = del.virtualRestaurantId,
                    physicalRestaurantId = del.physicalRestaurantId,
                    distance = del.distance,
                    versionGuid = del.versionGuid,
                    menuId = del.menuId,
                    hasConcessionStore = del.hasConcessionStore,
                    skipToThisRestaurant = del.skipToThisVirtualRestaurant,
                    isDeliveryRestaurant = true,
                    cuisineTypes = mapToCuisineType(del.cuisineTypes),
                    openForDelivery = del.isOpen,
                    freeDelivery = del.isFreeDelivery,
                    userRating = del.userRating,
                    generalRating = del.generalRating,
                    generalRatingCount = del.generalRatingCount,
                    userInsideDeliveryZone = del.isUserOutsideDeliveryZone.not(),
                    acceptPreorder = del.isAcceptPreorderEnabled,
                    allowPreOrderAndTableService = false,
                    pickupLocationTypesJson = null

                )
            )

        }
        return listRestaurantSummary
    }

    /**
     * Builds a new CuisineType for each DTO, copying only the id and name, in input order.
     */
    private fun mapToCuisineType(listCuisineTypeDto: List<CuisineTypeDTO>): List<CuisineType> {
        val listCuisineType = mutableListOf<CuisineType>()
        listCuisineTypeDto.forEach {
            listCuisineType.add(
                CuisineType(
                    cuisineId = it.cuisineId,
                    cuisineName = it.cuisineName,
                )
            )
        }
        return listCuisineType
    }

}
