/*
 * Turns a parsed menu into the app's Menu model with one level of concession stores. A menu with
 * two stores gives two entries, and any stores listed under those stores are dropped.
 */
package ie.welvitec.welvitec_android.data.mappers.menu

import ie.welvitec.welvitec_android.dao.model.ConcessionStore
import ie.welvitec.welvitec_android.dao.model.Menu
import ie.welvitec.welvitec_android.data.dto.menu.MenuDTO
import ie.welvitec.welvitec_android.data.mappers.Mapper

class MenuMapper : Mapper {
    /**
     * A menu without concession stores maps to an empty list of them.
     */
    override fun map(o: Any): Menu {
        // Any input other than a MenuDTO throws ClassCastException here.
        val menu = o as MenuDTO
        return Menu(
            menuId = menu.menuId,
            concessionStores = menu.concessionStores.orEmpty().map { store ->
                ConcessionStore(name = store.name, menuId = store.menuId)
            }
        )
    }
}
