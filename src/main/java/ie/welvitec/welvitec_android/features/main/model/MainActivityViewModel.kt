/*
 * Reports the signed-in user's id to a tracking event each time the main view resumes. The account
 * details are read from the app settings held by the base view model.
 */
package ie.welvitec.welvitec_android.features.main.model

import ie.welvitec.welvitec_android.common.BaseViewModel
import ie.welvitec.welvitec_android.features.main.domain.analytics.IdentifyUserTrackingEvent
import ie.welvitec.welvitec_android.model.AppSettings

class MainActivityViewModel (
    private val identifyUserTrackingEvent: IdentifyUserTrackingEvent,
    appSettings: AppSettings

    )  : BaseViewModel(appSettings) {

    fun onViewResumed(){
        // When no account details are stored, nothing is reported; otherwise the user id is passed
        // on as a string.
        appSettings.userAccountDetails?.let {
            identifyUserTrackingEvent.invoke(it.userId.toString())
        }
    }

}
