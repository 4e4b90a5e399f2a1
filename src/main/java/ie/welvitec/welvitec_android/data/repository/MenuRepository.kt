/*
 * getMenuCoroutines returns the raw DTO and also stores its mapped form, while getMenuById only
 * reads what earlier downloads stored.
 */
package ie.welvitec.welvitec_android.data.repository

import ie.welvitec.welvitec_android.common.network.RestaurantsApi
import ie.welvitec.welvitec_android.dao.model.Menu
import ie.welvitec.welvitec_android.data.dto.menu.MenuDTO
import ie.welvitec.welvitec_android.data.mappers.menu.MenuMapper

/**
 * Keeps each downloaded menu by its id, for the lookups that follow a download.
 */
class MenuRepository(
    private val restaurantsApi: RestaurantsApi,
    private val menuMapper: MenuMapper
) {
    /**
     * Keyed by the menu id in the response, not by the URL, so a repeat download of the same id
     * replaces the entry.
     */
    private val menus = mutableMapOf<String, Menu>()

    suspend fun getMenuCoroutines(url: String): MenuDTO {
        val menu = restaurantsApi.getMenu(url)
        menus[menu.menuId] = menuMapper.map(menu)
        return menu
    }

    /**
     * Returns null for a null id or for an id never downloaded.
     */
    fun getMenuById(menuId: String?): Menu? = menus[menuId]
}
