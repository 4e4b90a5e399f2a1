/*
 * Converts a list of pickup restaurant summary DTOs into RestaurantSummary models, one per item
 * and in input order. Every result is marked as non-delivery, has no free delivery and counts the
 * user as inside the delivery zone. Cuisine DTOs are copied into CuisineType objects, and pickup
 * location ids are stored as a JSON string. The untyped map overload lets callers use this class
 * through the Mapper interface.
 */
package ie.welvitec.welvitec_android.features.restaurants.domain.mappers

import com.google.gson.Gson

import ie.welvitec.welvitec_android.dao.model.CuisineType
import ie.welvitec.welvitec_android.data.dto.restaurant.CuisineTypeDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.PickupRestaurantSummaryDTO
import ie.welvitec.welvitec_android.data.mappers.Mapper
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary

class CollectionRestaurantSummaryMapper :
    Mapper {
    /**
     * Casts the argument to a list of pickup summaries. A non-list argument throws
     * ClassCastException here. Element types are not checked until the elements are read.
     */
    override fun map(o: Any): List<RestaurantSummary> =
        map((o as List<PickupRestaurantSummaryDTO>))

    /**
     * An empty input list yields an empty result. The name shown is the physical restaurant's
     * name.
     */
    fun map(input: List<PickupRestaurantSummaryDTO>): List<RestaurantSummary> {
        val listRestaurantSummary: MutableList<RestaurantSummary> = mutableListOf()
        input.forEach { coll ->

            listRestaurantSummary.add(
                RestaurantSummary(
                    name = coll.physicalRestaurantName,
                    virtualRestaurantId = coll.virtualRestaurantId,
                    physicalRestaurantId = coll.physicalRestaurantId,
                    distance = coll.distance,
                    versionGuid = coll.versionGuid,
                    menuId = coll.menuId,
                    hasConcessionStore = coll.hasConcessionStore,
                    skipToThisRestaurant = coll.skipToPhysicalRestaurant,
                    isDeliveryRestaurant = false,
                    cuisineTypes = mapToCuisineType(coll.cuisineTypes),
                    openForDelivery = coll.isOpen,
                    freeDelivery = false,
                    userRating = coll.userRating,
                    generalRating = coll.generalRating,
                    generalRatingCount = coll.generalRatingCount,
                    acceptPreorder = coll.isAcceptPreorderEnabled,
                    userInsideDeliveryZone = true,
                    allowPreOrderAndTableService = coll.isAllowPreOrdersAndTableServiceEnabled,
                    pickupLocationTypesJson = pickupLocationTypesToStringJson(coll.pickupLocationTypes)
                )
            )

        }
        return listRestaurantSummary
    }


    /**
     * Copies each cuisine DTO's id and name in order; an empty list gives an empty list.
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

    /**
     * Turns the location ids into a Gson JSON array string. For example, [2] becomes "[2]", and a
     * null list gives "null".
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
