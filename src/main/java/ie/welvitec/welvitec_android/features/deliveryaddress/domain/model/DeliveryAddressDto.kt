/*
 * An address holding just an optional country code.
 */
package ie.welvitec.welvitec_android.features.deliveryaddress.domain.model

data class DeliveryAddressDto(val countryCode: String?)
