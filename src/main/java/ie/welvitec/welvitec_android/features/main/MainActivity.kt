/*
 * Triggers the view model's resume handling each time the activity resumes. The view model is
 * fetched from Koin lazily, on that first resume.
 */
package ie.welvitec.welvitec_android.features.main

import android.app.Activity
import ie.welvitec.welvitec_android.features.main.model.MainActivityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainActivity : Activity(), KoinComponent {
    private val mainActivityViewModel: MainActivityViewModel by inject()

    override fun onResume() {
        super.onResume()
        mainActivityViewModel.onViewResumed()
    }
}
