/*
 * One row of the legacy restaurant list, where userOutsideDeliveryZone is null for pickup.
 */
package ie.welvitec.welvitec_android.dao.model

data class Restaurant(
    val name: String,
    val menuId: String?,
    val hasConcessionStore: Boolean,
    val isPickupType: Boolean,
    val userOutsideDeliveryZone: Boolean?
)
