/*
 * Fetches a menu from the repository by URL and maps the response into the Menu model.
 */
package ie.welvitec.welvitec_android.features.menu.domain.usecases

import ie.welvitec.welvitec_android.dao.model.Menu
import ie.welvitec.welvitec_android.data.mappers.menu.MenuMapper
import ie.welvitec.welvitec_android.data.repository.MenuRepository

class GetMenuUseCase(
    private val menuMapper: MenuMapper,
    private val menuRepository: MenuRepository
) {

    /**
     * Suspends until the repository call returns; any exception from the repository or the mapper
     * reaches the caller.
     */
    suspend operator fun invoke(url: String): Menu = menuMapper.map(menuRepository.getMenuCoroutines(url))
}
