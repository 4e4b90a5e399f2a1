/*
 * Reads a menu kept by MenuRepository, giving null for a null id or for one not yet downloaded.
 */
package ie.welvitec.welvitec_android.features.menu.domain.usecases

import ie.welvitec.welvitec_android.dao.model.Menu
import ie.welvitec.welvitec_android.data.repository.MenuRepository

class GetMenuByIdUseCase(
    private val menuRepository: MenuRepository
) {
    operator fun invoke(menuId: String?): Menu? = menuRepository.getMenuById(menuId)
}
