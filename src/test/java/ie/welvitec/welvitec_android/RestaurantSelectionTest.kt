/*
 * Checks how RestaurantViewModel routes a restaurant selection, which analytics event it records,
 * which delivery-address parameters it emits, and how the performance-data flag is read from
 * preferences. Each test uses the Koin graph and test server that AppTest prepares. The selection
 * tests first download menu M2 through GetMenuUseCase. The stores they expect match the two stores
 * that RestaurantsOverHttpTest finds in that menu. Tracked events are read back from the Ampli
 * class's trackedEvents list.
 */
package ie.welvitec.welvitec_android

import android.content.Context
import com.amplitude.ampli.Ampli
import ie.welvitec.welvitec_android.dao.model.Restaurant
import ie.welvitec.welvitec_android.data.analytics.usecases.GetIsPerformanceDataSavedUseCase
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.view.RestaurantViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.component.get
import org.robolectric.RuntimeEnvironment

class RestaurantSelectionTest : AppTest() {
    private val viewModel: RestaurantViewModel by lazy { get() }

    /**
     * server.baseUrl ends in a slash, so menu "M2" gives a URL ending in /menus/M2, the path the
     * server answers; runBlocking makes the download finish before the selection runs.
     */
    private fun downloadMenu(menuId: String) = runBlocking {
        get<GetMenuUseCase>()("${server.baseUrl}menus/$menuId")
    }

    @Test
    fun selectingARestaurantWithKeptConcessionStoresOpensThem() {
        // single throws unless exactly one delivery summary near the DUBLIN point has
        // hasConcessionStore set, so this fails fast if the server data changes.
        val foodCourt = runBlocking {
            get<GetRestaurantsSummaryUseCase>()(true, 53.3498, -6.2603, null)
        }.single { it.hasConcessionStore }
        downloadMenu("M2")

        // The 2 passed here comes back as totalStoresPresented in the tracked event below.
        viewModel.onRestaurantSelected(foodCourt, numOfStoresPresented = 2)

        // The event carries the selected restaurant paired with its stores; !! fails the test if
        // no event was posted.
        val (selected, stores) = viewModel.onOpenConcessionStore.value!!.peekContent()
        assertEquals(foodCourt, selected)
        assertEquals(listOf("Noodle Bar", "Burger Stand"), stores.map { it.name })
        // Exactly one event must be recorded: storeClicked is the selected restaurant's name and
        // totalStoresPresented echoes 2, with orderType Delivery while isDeliveryEnabled is false.
        assertEquals(
            "Store Selected" to mapOf(
                "storeClicked" to "Food Court Market", "totalStoresPresented" to 2,
                "concessionsEnabled" to true, "isDeliveryEnabled" to false, "orderType" to "Delivery"
            ),
            get<Ampli>().trackedEvents.single()
        )
    }

    @Test
    fun deprecatedSelectionOpensKeptStoresOrElseTheMenu() {
        downloadMenu("M2")
        // The two restaurants differ in their menu ids and in the last two constructor arguments
        // (true, null against false, false).
        val withStores = Restaurant("Food Court Market", "M2", true, true, null)
        val notKept = Restaurant("Harbour Pizza", "M1", true, false, false)

        viewModel.deprecatedOnRestaurantSelected(withStores, numOfStoresPresented = 3)
        viewModel.deprecatedOnRestaurantSelected(notKept, numOfStoresPresented = 3)

        // The first selection posts the concession-store event with M2's two stores, and the
        // second posts the menu event.
        assertEquals(2, viewModel.deprecatedOnOpenConcessionStore.value!!.peekContent().second.size)
        assertEquals(notKept, viewModel.onDeprecatedOpenRestaurantMenu.value!!.peekContent())
        // One event is recorded per selection, in call order, and it is read as an orderType and
        // isDeliveryEnabled pair.
        assertEquals(listOf("Collection" to null, "Delivery" to true),
            get<Ampli>().trackedEvents.map { it.second["orderType"] to it.second["isDeliveryEnabled"] })
    }

    @Test
    fun aRestaurantWithoutMenuIdOpensTheMenuDirectly() {
        downloadMenu("M2")
        // With an empty menu id the menu event is posted and no concession-store event is posted,
        // even though M2 is already downloaded.
        val noMenuId = Restaurant("Food Court Market", "", true, true, null)

        viewModel.deprecatedOnRestaurantSelected(noMenuId, numOfStoresPresented = 1)

        assertEquals(noMenuId, viewModel.onDeprecatedOpenRestaurantMenu.value!!.peekContent())
        assertNull(viewModel.deprecatedOnOpenConcessionStore.value)
    }

    @Test
    fun deliveryAddressParametersPairTheCountryCodeWithTheWlid() {
        viewModel.getDeliveryAddressParameters(DeliveryAddressDto(countryCode = "IE"))
        // The country code is paired with 12.
        assertEquals("IE" to 12, viewModel.onGetDeliveryAddressParametersSuccess.value)

        viewModel.getDeliveryAddressParameters(DeliveryAddressDto(countryCode = null))
        // A null country code must set the value back to null, not just leave the earlier "IE"
        // pair in place.
        assertNull(viewModel.onGetDeliveryAddressParametersSuccess.value)
    }

    @Test
    fun performanceDataFlagIsReadFromPreferences() {
        val isPerformanceDataSaved = get<GetIsPerformanceDataSavedUseCase>()
        // The flag is false until the preference is written.
        assertFalse(isPerformanceDataSaved())

        // commit writes synchronously. The same use case instance then returns true, so the flag
        // is read from preferences on each call, not cached.
        RuntimeEnvironment.getApplication().getSharedPreferences("welvitec_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("performance_data_saved", true).commit()

        assertTrue(isPerformanceDataSaved())
    }
}
