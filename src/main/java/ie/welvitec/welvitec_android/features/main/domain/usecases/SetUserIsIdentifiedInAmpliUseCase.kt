/*
 * Persists the identified flag. Saving false makes IdentifyUserTrackingEvent send identify again
 * on its next call.
 */
package ie.welvitec.welvitec_android.features.main.domain.usecases

import ie.welvitec.welvitec_android.data.repository.SharedPreferenceRepository

class SetUserIsIdentifiedInAmpliUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(isIdentified: Boolean) {
        sharedPreferenceRepository.setUserIdentifiedInAmpli(isIdentified)
    }
}
