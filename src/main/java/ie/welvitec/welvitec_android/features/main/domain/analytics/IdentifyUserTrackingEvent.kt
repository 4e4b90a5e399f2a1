package ie.welvitec.welvitec_android.features.main.domain.analytics

import com.amplitude.ampli.Ampli
import ie.welvitec.welvitec_android.features.main.domain.usecases.GetIsUserIdentifiedInAmpliUseCase
import ie.welvitec.welvitec_android.features.main.domain.usecases.SetUserIsIdentifiedInAmpliUseCase

/**
 * Identifies the user in analytics once; the saved flag keeps later calls from sending again.
 */
class IdentifyUserTrackingEvent(
    private val ampli: Ampli,
    private val getIsUserIdentifiedInAmpliUseCase: GetIsUserIdentifiedInAmpliUseCase,
    private val setUserIsIdentifiedInAmpliUseCase: SetUserIsIdentifiedInAmpliUseCase
) {
    operator fun invoke(userId: String) {
        if (getIsUserIdentifiedInAmpliUseCase()) return
        ampli.identify(userId)
        setUserIsIdentifiedInAmpliUseCase(true)
    }
}
