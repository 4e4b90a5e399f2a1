/*
 * A concession store's name and the id of its own menu.
 */
package ie.welvitec.welvitec_android.dao.model

data class ConcessionStore(val name: String, val menuId: String)
