package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.model.AppSettings
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.RestaurantApiServer

/**
 * Each test runs in the app as the manifest starts it, with its own Koin graph, pointed at its own
 * API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest : KoinComponent {
    val server = RestaurantApiServer()
    lateinit var appSettings: AppSettings

    @Before
    fun pointTheAppAtTheServer() {
        appSettings = get()
        appSettings.apiBaseUrl = server.baseUrl
    }

    @After
    fun stopApp() {
        server.stop()
        stopKoin()
    }

    /** Idles the main looper until [read] gives a value, for work that answers from another thread. */
    fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no value in time" }
            Thread.sleep(10)
        }
    }
}
