package ie.welvitec.welvitec_android.common

import androidx.lifecycle.ViewModel
import com.uber.autodispose.ScopeProvider
import ie.welvitec.welvitec_android.model.AppSettings
import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber

/**
 * Rx subscriptions bound to this view model are disposed when it is cleared; errors passed to it
 * as a Consumer are logged.
 */
abstract class BaseViewModel(val appSettings: AppSettings) : ViewModel(), ScopeProvider,
    Consumer<Throwable> {
    private val clearedScope = CompletableSubject.create()

    override fun requestScope(): CompletableSource = clearedScope

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onCleared() {
        clearedScope.onComplete()
        super.onCleared()
    }
}
