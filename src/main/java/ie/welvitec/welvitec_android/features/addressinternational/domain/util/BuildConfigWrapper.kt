/*
 * Exposes WLID as a fixed value of 12, computed again on every read.
 */
package ie.welvitec.welvitec_android.features.addressinternational.domain.util

class BuildConfigWrapper {
    val WLID: Int
        get() = 12
}
