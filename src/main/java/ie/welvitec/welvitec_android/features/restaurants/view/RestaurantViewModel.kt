/*
 * Backs a restaurant list screen: it loads restaurant summaries in a coroutine and reports
 * placeholders, results, an empty result or a failure through separate LiveData streams, each
 * value wrapped with toEvent. A selected restaurant is first tracked, then routed either to its
 * menu or to its concession stores. The last successful load is kept in restaurants, which
 * filterByCuisine reads, so filtering depends on fetchListOfRestaurants having finished a load
 * first. The deprecated methods repeat the selection path for the older Restaurant model and
 * refresh the list through an RxJava chain.
 */
package ie.welvitec.welvitec_android.features.restaurants.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.uber.autodispose.autoDisposable

import ie.welvitec.welvitec_android.common.BaseViewModel
import ie.welvitec.welvitec_android.common.network.SchedulerProvider
import ie.welvitec.welvitec_android.dao.model.ConcessionStore
import ie.welvitec.welvitec_android.dao.model.Restaurant
import ie.welvitec.welvitec_android.data.dto.previousorder.PreviousOrderDto
import ie.welvitec.welvitec_android.features.addressinternational.domain.usecases.GetDeliveryAddressParametersUseCase
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.analytics.StoreSelectedTrackingEvent
import ie.welvitec.welvitec_android.features.restaurants.domain.model.RestaurantSummary
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetConcessionStoresUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetRestaurantsSummaryUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.UpdateRestaurantListUseCase
import ie.welvitec.welvitec_android.livedata.Event
import ie.welvitec.welvitec_android.livedata.toEvent
import ie.welvitec.welvitec_android.model.AppSettings

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The appSettings parameter is only passed to BaseViewModel, so the appSettings read inside the
 * coroutine in fetchListOfRestaurants resolves to an inherited member of BaseViewModel.
 */
class RestaurantViewModel(
    private val updateRestaurantListUseCase: UpdateRestaurantListUseCase,
    private val getDeliveryAddressParametersUseCase: GetDeliveryAddressParametersUseCase,
    private val getConcessionStoresUseCase: GetConcessionStoresUseCase,
    private val getRestaurantsSummaryUseCase: GetRestaurantsSummaryUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val storeSelectedTrackingEvent: StoreSelectedTrackingEvent,
    appSettings: AppSettings,
) : BaseViewModel(
    appSettings = appSettings,
) {
    /**
     * Holds whatever getDeliveryAddressParametersUseCase returns, including null, and is set on
     * the main thread from viewModelScope.
     */
    private val _onGetDeliveryAddressParametersSuccess: MutableLiveData<Pair<String, Int>?> =
        MutableLiveData()

    private val _deprecatedOpenRestaurantMenu: MutableLiveData<Event<Restaurant>> =
        MutableLiveData()
    private val _openRestaurantMenu: MutableLiveData<Event<RestaurantSummary>> =
        MutableLiveData()
    /**
     * The stores are carried as ArrayList, so the selection methods copy the use case result into
     * a new ArrayList before emitting.
     */
    private val _deprecatedOpenConcessionStores: MutableLiveData<Event<Pair<Restaurant, ArrayList<ConcessionStore>>>> =
        MutableLiveData()
    private val _onOpenConcessionStore =
        MutableLiveData<Event<Pair<RestaurantSummary, ArrayList<ConcessionStore>>>>()
    private val _onRestaurantSummaryLoaded = MutableLiveData<Event<List<RestaurantSummary>>>()
    private val _onRestaurantSummaryLoadFailed = MutableLiveData<Event<Unit>>()
    /**
     * Element type is nullable so that the null placeholders from generateLoadingState fit the
     * same list type as real summaries.
     */
    private val _onEmptyStateGenerated = MutableLiveData<Event<List<RestaurantSummary?>>>()
    private val _onRestaurantSummaryFiltered = MutableLiveData<Event<List<RestaurantSummary>>>()
    private val _onNoSearchResults = MutableLiveData<Event<Unit>>()
    private val _callOpenConcessionStoreOnSelectRestaurant = MutableLiveData<Event<RestaurantSummary>>()

    /**
     * Replaced only when a load returns a non-empty list and no skip-to restaurant is chosen;
     * empty results and failures leave the previous list in place.
     */
    var restaurants: List<RestaurantSummary> = emptyList()

    val onGetDeliveryAddressParametersSuccess: LiveData<Pair<String, Int>?>
        get() = _onGetDeliveryAddressParametersSuccess

    val onDeprecatedOpenRestaurantMenu: LiveData<Event<Restaurant>>
        get() = _deprecatedOpenRestaurantMenu
    val onOpenRestaurantMenu: LiveData<Event<RestaurantSummary>>
        get() = _openRestaurantMenu
    val onRestaurantSummaryLoaded: LiveData<Event<List<RestaurantSummary>>>
        get() = _onRestaurantSummaryLoaded
    val onRestaurantSummaryLoadFailed: LiveData<Event<Unit>>
        get() = _onRestaurantSummaryLoadFailed
    val onEmptyStateGenerated: LiveData<Event<List<RestaurantSummary?>>>
        get() = _onEmptyStateGenerated
    val onRestaurantSummaryFiltered: LiveData<Event<List<RestaurantSummary>>>
        get() = _onRestaurantSummaryFiltered
    val onNoSearchResults: LiveData<Event<Unit>>
        get() = _onNoSearchResults
    val deprecatedOnOpenConcessionStore: LiveData<Event<Pair<Restaurant, ArrayList<ConcessionStore>>>>
        get() = _deprecatedOpenConcessionStores
    val onOpenConcessionStore: LiveData<Event<Pair<RestaurantSummary, ArrayList<ConcessionStore>>>>
        get() = _onOpenConcessionStore
    val callOpenConcessionStoreOnSelectRestaurant: LiveData<Event<RestaurantSummary>>
        get() = _callOpenConcessionStoreOnSelectRestaurant

    /**
     * Emits a fixed list of 20 null entries as loading placeholders, which fetchListOfRestaurants
     * sends before its request starts.
     */
    private fun generateLoadingState() {
        val mockedList = mutableListOf<RestaurantSummary?>()
        repeat( 20) {
            mockedList.add(element = null)
        }
        _onEmptyStateGenerated.value = mockedList.toEvent()
    }

    @Deprecated("Use onRestaurant Selected")
    fun deprecatedOnRestaurantSelected(
        restaurant: Restaurant,
        numOfStoresPresented: Int,
    ) {
        // Null when userOutsideDeliveryZone is null; otherwise it is the inverse, so false outside
        // the zone gives true.
        val isUserInsideDeliveryZone= restaurant.userOutsideDeliveryZone?.not()

        storeSelectedTrackingEvent(
            storeClicked = restaurant.name,
            totalStoresPresented = numOfStoresPresented,
            concessionsEnabled =  restaurant.hasConcessionStore,
            isDeliveryEnabled = isUserInsideDeliveryZone,
            orderType = getOrderType(restaurant.isPickupType)
        )

        // Routing: a null or empty menuId opens the menu directly; otherwise a concession
        // restaurant opens its stores only if the lookup returns a list, and falls back to the
        // menu when the lookup returns null.
        restaurant.menuId.isNullOrEmpty().run {
            if (this) {
                _deprecatedOpenRestaurantMenu.value = restaurant.toEvent()
            } else when {
                restaurant.hasConcessionStore -> {
                    getConcessionStoresUseCase(restaurant.menuId)?.let { concessionStores ->
                        _deprecatedOpenConcessionStores.value =
                            Pair(restaurant, ArrayList(concessionStores)).toEvent()
                    } ?: run {
                        _deprecatedOpenRestaurantMenu.value = restaurant.toEvent()
                    }
                }
                else -> {
                    _deprecatedOpenRestaurantMenu.value = restaurant.toEvent()
                }
            }
        }
    }

    fun onRestaurantSelected(
        restaurant: RestaurantSummary,
        numOfStoresPresented: Int,
    ) {
        storeSelectedTrackingEvent(
            storeClicked = restaurant.name,
            totalStoresPresented = numOfStoresPresented,
            concessionsEnabled =  restaurant.hasConcessionStore,
            isDeliveryEnabled = restaurant.userInsideDeliveryZone,
            orderType = getOrderType(restaurant.isDeliveryRestaurant.not())
        )

        // Same routing as the deprecated method: menuId is checked first because the concession
        // store lookup is keyed by it.
        restaurant.menuId.isNullOrEmpty().run {
            if (this) {
                _openRestaurantMenu.value = restaurant.toEvent()
            } else when {
                restaurant.hasConcessionStore -> {

                    getConcessionStoresUseCase(restaurant.menuId)?.let { concessionStores ->
                        _onOpenConcessionStore.value =
                            Pair(restaurant, ArrayList(concessionStores)).toEvent()
                    } ?: run {
                        _openRestaurantMenu.value = restaurant.toEvent()
                    }
                }
                else -> {
                    _openRestaurantMenu.value = restaurant.toEvent()
                }
            }
        }
    }

    fun fetchListOfRestaurants(
        shouldCheckSkipToRestaurantMenu: Boolean,
        latitude: Double,
        longitude: Double,
        isDeliveryType: Boolean,
        deliveryLocationId: Int?,
    ) {
        // Runs synchronously before the coroutine starts, so observers get the placeholders before
        // any result or failure event.
        generateLoadingState()
        viewModelScope.launch {
            try {
                // Suspends until the summaries arrive; any exception thrown here lands in the
                // catch below.
                val listOfRestaurants = getRestaurantsSummaryUseCase.invoke(
                    isDeliveryType = isDeliveryType,
                    latitude = latitude,
                    longitude = longitude,
                    deliveryLocationId = deliveryLocationId,
                )
                // An empty list reports no results and skips the loaded event, leaving restaurants
                // unchanged.
                if (listOfRestaurants.isEmpty()) {
                    _onNoSearchResults.value = Unit.toEvent()
                    return@launch
                }
                var openSkipRestaurantMenu: RestaurantSummary? = null
                if (shouldCheckSkipToRestaurantMenu) {
                    // Takes the first flagged entry only; for a list A, B (flagged), C (flagged)
                    // it picks B.
                    openSkipRestaurantMenu =
                        listOfRestaurants.firstOrNull { restaurantSummary ->
                            restaurantSummary.skipToThisRestaurant
                        }
                    // Sets backstackNavToRestaurantList before emitting the event.
                    openSkipRestaurantMenu?.let { skipToRestaurant ->
                        appSettings.backstackNavToRestaurantList = true
                        _callOpenConcessionStoreOnSelectRestaurant.value =
                            skipToRestaurant.toEvent()
                    }
                }
                // When shouldCheckSkipToRestaurantMenu is false this is always null, so the list
                // is stored and emitted; when a skip target was found the list is neither stored
                // nor emitted.
                if (openSkipRestaurantMenu == null) {
                    restaurants = listOfRestaurants
                    _onRestaurantSummaryLoaded.value =
                        listOfRestaurants.toEvent()
                }
            } catch (e: Exception) {
                // Failures are logged and reported, so observers can replace the placeholders.
                Timber.d("Error while loading the restaurant list")
                Timber.e(e)
                // restaurants keeps its previous value after a failure.
                _onRestaurantSummaryLoadFailed.value = Unit.toEvent()
            }
        }
    }

    fun filterByCuisine(currentCuisineID: Long) {
        // -1 selects every restaurant, emitting the stored list unfiltered even when it is empty.
        if (currentCuisineID == -1L) {
            this._onRestaurantSummaryFiltered.value = restaurants.toEvent()
            return
        }

        val filteredList: ArrayList<RestaurantSummary> = ArrayList()
        // A restaurant with null cuisineTypes never matches a specific cuisine; for id 3,
        // restaurants tagged [1, 3] and [2] give a list holding only the first.
        restaurants.forEach { restaurantSummary ->
            restaurantSummary.cuisineTypes?.forEach { cuisineType ->
                if (cuisineType.cuisineId == currentCuisineID) {
                    filteredList.add(restaurantSummary)
                }
            }
        }

        // No match reports no results rather than an empty filtered list; restaurants itself is
        // never changed by filtering.
        if (filteredList.isNotEmpty()) {
            this._onRestaurantSummaryFiltered.value = filteredList.toEvent()
        } else {
            this._onNoSearchResults.value = Unit.toEvent()
        }
    }

    /**
     * Errors are logged by doOnError, the work is subscribed on the io scheduler and delivered on
     * the ui scheduler, and autoDisposable(this) ties the subscription to this ViewModel as its
     * scope; success emits nothing.
     */
    @Deprecated(message = "Use retrieve list of restaurants")
    fun updateRestaurantsList() {
        //update restaurants list
        updateRestaurantListUseCase.invoke()
            .observeOn(schedulerProvider.ui())
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulerProvider.io())
            .autoDisposable(this)
            .subscribe({ }, this)
    }

    /**
     * viewModelScope runs on the main dispatcher, so the value is set directly rather than posted.
     */
    fun getDeliveryAddressParameters(address: DeliveryAddressDto) {
        viewModelScope.launch {
            _onGetDeliveryAddressParametersSuccess.value =
                getDeliveryAddressParametersUseCase(address)
        }
    }

    /**
     * true gives "Collection" and false gives "Delivery"; onRestaurantSelected passes
     * isDeliveryRestaurant.not() to match this.
     */
    private fun getOrderType(isPickupType: Boolean): String =if(isPickupType) "Collection" else "Delivery"

    fun reorder(order: PreviousOrderDto) {
    }
}
