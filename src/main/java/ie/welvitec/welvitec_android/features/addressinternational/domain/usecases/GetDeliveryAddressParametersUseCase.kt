package ie.welvitec.welvitec_android.features.addressinternational.domain.usecases

import ie.welvitec.welvitec_android.features.addressinternational.domain.util.BuildConfigWrapper
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto

class GetDeliveryAddressParametersUseCase {
    /**
     * The address's country code with the WLID, or null for an address without a country code.
     */
    suspend operator fun invoke(address: DeliveryAddressDto): Pair<String, Int>? =
        address.countryCode?.let { countryCode -> Pair(countryCode, BuildConfigWrapper().WLID) }
}
