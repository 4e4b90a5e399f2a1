/*
 * Reads the saved performance-data flag from shared preferences, and gives false when the flag was
 * never written.
 */
package ie.welvitec.welvitec_android.data.analytics.usecases

import ie.welvitec.welvitec_android.data.repository.SharedPreferenceRepository

class GetIsPerformanceDataSavedUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(): Boolean = sharedPreferenceRepository.isPerformanceDataSaved()
}
