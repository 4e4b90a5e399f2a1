/*
 * Plants a debug Timber tree and starts Koin with the app module when the process starts, before
 * any activity injects.
 */
package ie.welvitec.welvitec_android

import android.app.Application
import org.koin.core.context.startKoin
import timber.log.Timber

class WelvitecApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        startKoin {
            modules(appModule(this@WelvitecApplication))
        }
    }
}
