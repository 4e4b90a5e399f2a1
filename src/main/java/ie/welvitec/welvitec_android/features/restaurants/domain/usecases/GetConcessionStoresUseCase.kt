package ie.welvitec.welvitec_android.features.restaurants.domain.usecases

import ie.welvitec.welvitec_android.dao.model.ConcessionStore
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuByIdUseCase

class GetConcessionStoresUseCase(
    private val getMenuByIdUseCase: GetMenuByIdUseCase
) {
    /**
     * The stores of the kept menu with this id, or null when no such menu has been downloaded.
     */
    operator fun invoke(menuId: String?): List<ConcessionStore>? =
        getMenuByIdUseCase(menuId)?.concessionStores
}
