/*
 * Robolectric tests that start the app through MainActivity and check the Koin graph and the
 * one-time analytics identify. Each test builds the activity with setup, which runs it through
 * create, start and resume, so Koin is running by the time get is called.
 */
package ie.welvitec.welvitec_android

import com.amplitude.ampli.Ampli
import ie.welvitec.welvitec_android.data.analytics.usecases.GetIsPerformanceDataSavedUseCase
import ie.welvitec.welvitec_android.features.main.MainActivity
import ie.welvitec.welvitec_android.features.main.domain.usecases.GetIsUserIdentifiedInAmpliUseCase
import ie.welvitec.welvitec_android.features.main.domain.usecases.SetUserIsIdentifiedInAmpliUseCase
import ie.welvitec.welvitec_android.features.main.model.MainActivityViewModel
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuByIdUseCase
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetCollectionRestaurantDetailUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetCollectionRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetConcessionStoresUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetDeliveryRestaurantDetailUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetDeliveryRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantDetailUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.UpdateRestaurantListUseCase
import ie.welvitec.welvitec_android.features.restaurants.view.RestaurantViewModel
import ie.welvitec.welvitec_android.model.UserAccountDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.component.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class AppStartTest : AppTest() {
    @Test
    fun launchingMainActivityStartsTheAppAndItsGraph() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Confirms the test application is WelvitecApplication, whose onCreate started Koin.
        assertTrue(RuntimeEnvironment.getApplication() is WelvitecApplication)
        // Each lookup builds the use case or view model with all its dependencies. A missing or
        // mistyped definition throws here and fails the test, so the non-null check only runs on a
        // graph that resolved.
        listOf(
            get<GetCollectionRestaurantDetailUseCase>(), get<GetCollectionRestaurantsSummaryUseCase>(),
            get<GetConcessionStoresUseCase>(), get<GetDeliveryRestaurantDetailUseCase>(),
            get<GetDeliveryRestaurantsSummaryUseCase>(), get<GetIsPerformanceDataSavedUseCase>(),
            get<GetIsUserIdentifiedInAmpliUseCase>(), get<GetMenuByIdUseCase>(), get<GetMenuUseCase>(),
            get<GetRestaurantDetailUseCase>(), get<GetRestaurantsSummaryUseCase>(),
            get<SetUserIsIdentifiedInAmpliUseCase>(), get<UpdateRestaurantListUseCase>(),
            get<RestaurantViewModel>(), get<MainActivityViewModel>()
        ).forEach { assertTrue(it != null) }
    }

    @Test
    fun resumingIdentifiesTheSignedInUserOnce() {
        // Set before the activity starts, so the first resume already sees a signed-in user.
        appSettings.userAccountDetails = UserAccountDetails(userId = 42)

        // setup resumes once, and pause then resume a second time, giving two onResume calls.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume()

        // Expects exactly one identify call with the id as text, though onResume ran twice.
        assertEquals(listOf("42"), get<Ampli>().identifiedUsers)
        // The flag was saved, so a later identify attempt returns early.
        assertTrue(get<GetIsUserIdentifiedInAmpliUseCase>()())
    }

    @Test
    fun resumingWithoutAccountDetailsSendsNothing() {
        // No account details are set here, so resuming has no user to identify.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Expects neither an identify call nor a saved flag.
        assertTrue(get<Ampli>().identifiedUsers.isEmpty())
        assertFalse(get<GetIsUserIdentifiedInAmpliUseCase>()())
    }
}
