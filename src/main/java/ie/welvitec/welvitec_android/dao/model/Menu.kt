/*
 * A menu id and its concession stores, which is empty when the menu lists none.
 */
package ie.welvitec.welvitec_android.dao.model

data class Menu(val menuId: String, val concessionStores: List<ConcessionStore>)
