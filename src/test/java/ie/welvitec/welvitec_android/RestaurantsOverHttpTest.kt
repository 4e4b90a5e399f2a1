/*
 * Drives RestaurantViewModel and the restaurant and menu use cases against the local HTTP server
 * that AppTest starts. The tests cover the placeholder list, sorted results, cuisine filtering,
 * empty and failed searches, skip-to handling, merged details, menus kept by id, and the legacy
 * list in AppSettings. View-model results arrive from another thread, so they are read through
 * await. await idles the main looper until the LiveData holds a value, or fails after ten seconds.
 * Use cases are called inside runBlocking. Expected names and values come from the server's
 * restaurants.json.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.dao.model.ConcessionStore
import ie.welvitec.welvitec_android.dao.model.Restaurant
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuByIdUseCase
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantDetailUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.view.RestaurantViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.component.get
import org.robolectric.shadows.ShadowLog

class RestaurantsOverHttpTest : AppTest() {
    /**
     * Starts a fetch, by default at the DUBLIN point with no skip check, and returns the view
     * model so tests can read its LiveData.
     */
    private fun fetch(isDeliveryType: Boolean, latitude: Double = DUBLIN_LAT, longitude: Double = DUBLIN_LON,
                      shouldCheckSkip: Boolean = false): RestaurantViewModel =
        get<RestaurantViewModel>().apply {
            fetchListOfRestaurants(shouldCheckSkip, latitude, longitude, isDeliveryType, null)
        }

    /**
     * Calls the summary use case directly, bypassing the view model, with the same point as fetch.
     */
    private fun summaries(isDeliveryType: Boolean): List<RestaurantSummary> = runBlocking {
        get<GetRestaurantsSummaryUseCase>()(isDeliveryType, DUBLIN_LAT, DUBLIN_LON, null)
    }

    @Test
    fun deliveryListShowsPlaceholdersThenNearestFirstWithTheDeliveryZone() {
        val viewModel = fetch(isDeliveryType = true)

        // Read before any await, so the 20 null placeholders are posted during the fetch call
        // itself, ahead of the network answer.
        assertEquals(List(20) { null }, viewModel.onEmptyStateGenerated.value!!.peekContent())
        val loaded = await { viewModel.onRestaurantSummaryLoaded.value }.peekContent()
        // The server sorts by DistanceKm, and Harbour Pizza Delivery is at distance 0.0 from the
        // query point, so it comes first.
        assertEquals(listOf("Harbour Pizza Delivery", "Food Court Market"), loaded.map { it.name })
        // The server flags IsUserOutsideDeliveryZone when the distance exceeds DeliveryRadiusKm,
        // and userInsideDeliveryZone is expected to be the inverse of that flag.
        assertEquals(listOf(true, false), loaded.map { it.userInsideDeliveryZone })
        assertTrue(loaded.all { it.isDeliveryRestaurant })
        assertEquals(0.0, loaded[0].distance, 0.001)
        assertEquals(listOf("Burgers", "Asian"), loaded[1].cuisineTypes.map { it.cuisineName })
    }

    @Test
    fun collectionListIsFilteredByCuisine() {
        val viewModel = fetch(isDeliveryType = false)
        val loaded = await { viewModel.onRestaurantSummaryLoaded.value }.peekContent()
        // The pickup route lists every restaurant within the search radius, while the delivery
        // route keeps only those with Delivers set, so Quay Sushi appears only here.
        assertEquals(listOf("Harbour Pizza", "Food Court Market", "Quay Sushi"), loaded.map { it.name })

        // Cuisine 3 keeps two of the three, -1 restores the full loaded list, and 99 matches none,
        // which posts onNoSearchResults for the first time.
        viewModel.filterByCuisine(3)
        assertEquals(listOf("Food Court Market", "Quay Sushi"),
            viewModel.onRestaurantSummaryFiltered.value!!.peekContent().map { it.name })
        viewModel.filterByCuisine(-1)
        assertEquals(loaded, viewModel.onRestaurantSummaryFiltered.value!!.peekContent())
        assertNull(viewModel.onNoSearchResults.value)
        viewModel.filterByCuisine(99)
        assertTrue(viewModel.onNoSearchResults.value != null)
    }

    @Test
    fun noRestaurantNearThePointGivesNoSearchResults() {
        // The server lists only restaurants within its SearchRadiusKm of the query point, and none
        // are expected near this point.
        val viewModel = fetch(isDeliveryType = false, latitude = 53.27, longitude = -9.05)

        await { viewModel.onNoSearchResults.value }
        assertNull(viewModel.onRestaurantSummaryLoaded.value)
    }

    @Test
    fun aSkipToRestaurantIsOpenedInsteadOfTheList() {
        // With shouldCheckSkip set, the view model is expected to open Cork Canteen through
        // callOpenConcessionStoreOnSelectRestaurant, mark the back-stack flag in AppSettings, and
        // never post the list.
        val viewModel = fetch(isDeliveryType = true, latitude = 51.90, longitude = -8.47, shouldCheckSkip = true)

        val skipTo = await { viewModel.callOpenConcessionStoreOnSelectRestaurant.value }.peekContent()
        assertEquals("Cork Canteen", skipTo.name)
        assertTrue(appSettings.backstackNavToRestaurantList)
        assertNull(viewModel.onRestaurantSummaryLoaded.value)
    }

    @Test
    fun aFailedFetchIsLoggedAndReported() {
        // The server is stopped before the fetch, so the request fails; only the failure event and
        // the log line are expected.
        server.stop()
        val viewModel = fetch(isDeliveryType = true)

        await { viewModel.onRestaurantSummaryLoadFailed.value }
        assertTrue(ShadowLog.getLogs().any { it.msg == "Error while loading the restaurant list" })
        assertNull(viewModel.onRestaurantSummaryLoaded.value)
        assertNull(viewModel.onNoSearchResults.value)
    }

    @Test
    fun detailsCombineTheSummaryWithTheRestaurantsOwnFields() = runBlocking {
        // The location is set in AppSettings before the detail calls; the server's delivery-detail
        // route computes distance from latitude and longitude query parameters and throws without
        // them.
        appSettings.latitude = DUBLIN_LAT
        appSettings.longitude = DUBLIN_LON
        val getRestaurantDetail = get<GetRestaurantDetailUseCase>()

        // Index 1 of the delivery summaries is Food Court Market, by the nearest-first order
        // above; its detail adds chefNote and empty pickup codes and keeps the summary's zone and
        // delivery flags.
        val delivery = getRestaurantDetail(summaries(isDeliveryType = true)[1])
        assertEquals("Many kitchens", delivery.chefNote)
        assertFalse(delivery.userInsideDeliveryZone)
        assertTrue(delivery.isDeliveryRestaurant)
        assertArrayEquals(intArrayOf(), delivery.pickupLocationTypeCodes)

        // Index 0 of the collection summaries is Harbour Pizza, whose detail comes from the pickup
        // route by PhysicalRestaurantId.
        val collection = getRestaurantDetail(summaries(isDeliveryType = false)[0])
        assertEquals("Harbour Pizza", collection.name)
        assertEquals(4.5, collection.generalRating!!, 0.0)
        assertTrue(collection.allowPreOrderAndTableService)
        assertArrayEquals(intArrayOf(1, 3), collection.pickupLocationTypeCodes)
    }

    @Test
    fun aDownloadedMenuIsKeptByItsId() = runBlocking {
        val menu = get<GetMenuUseCase>()("${server.baseUrl}menus/M2")

        assertEquals(listOf(ConcessionStore("Noodle Bar", "M2A"), ConcessionStore("Burger Stand", "M2B")),
            menu.concessionStores)
        // After the download, the lookup by id alone returns an equal menu without a URL, so the
        // downloaded menu is kept under M2.
        assertEquals(menu, get<GetMenuByIdUseCase>()("M2"))
    }

    @Test
    fun deprecatedUpdateKeepsTheLegacyListInAppSettings() {
        appSettings.latitude = DUBLIN_LAT
        appSettings.longitude = DUBLIN_LON
        appSettings.isDeliveryType = false

        // updateRestaurantsList takes no arguments, which is why the location and
        // isDeliveryType=false are set in AppSettings first.
        get<RestaurantViewModel>().updateRestaurantsList()

        // ifEmpty turns the still-empty list into null, so await keeps polling until the three
        // collection restaurants are stored.
        val restaurants = await { appSettings.restaurants.ifEmpty { null } }
        assertEquals(Restaurant("Food Court Market", "M2", true, true, null), restaurants[1])
        assertEquals(3, restaurants.size)
    }

    /**
     * Shared by fetch's defaults and summaries, so both request the same point.
     */
    private companion object {
        const val DUBLIN_LAT = 53.3498
        const val DUBLIN_LON = -6.2603
    }
}
