/*
 * Reads the identified-in-analytics flag, which stays false until
 * SetUserIsIdentifiedInAmpliUseCase first saves true.
 */
package ie.welvitec.welvitec_android.features.main.domain.usecases

import ie.welvitec.welvitec_android.data.repository.SharedPreferenceRepository

class GetIsUserIdentifiedInAmpliUseCase(
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    operator fun invoke(): Boolean = sharedPreferenceRepository.isUserIdentifiedInAmpli()
}
