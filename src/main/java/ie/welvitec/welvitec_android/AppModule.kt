/*
 * Builds the Koin graph for the whole app from one Android Context. Objects declared with single
 * are created on first request and then shared, so AppSettings, the Retrofit client, both
 * repositories and the shared-preferences wrapper each hold one state for every class that
 * receives them. Objects declared with factory are built anew on each request and take their
 * constructor arguments from the same graph by type. A get() is resolved only when its owner is
 * first created, so a missing definition fails at that moment rather than when the module is
 * built.
 */
package ie.welvitec.welvitec_android

import android.content.Context
import com.amplitude.ampli.Ampli
import ie.welvitec.welvitec_android.common.network.RestaurantsApi
import ie.welvitec.welvitec_android.common.network.SchedulerProvider
import ie.welvitec.welvitec_android.data.mappers.menu.MenuMapper
import ie.welvitec.welvitec_android.data.repository.MenuRepository
import ie.welvitec.welvitec_android.data.repository.RestaurantsRepository
import ie.welvitec.welvitec_android.data.repository.SharedPreferenceRepository
import ie.welvitec.welvitec_android.features.addressinternational.domain.usecases.GetDeliveryAddressParametersUseCase
import ie.welvitec.welvitec_android.features.main.domain.analytics.IdentifyUserTrackingEvent
import ie.welvitec.welvitec_android.features.main.model.MainActivityViewModel
import ie.welvitec.welvitec_android.features.restaurants.domain.analytics.StoreSelectedTrackingEvent
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.CollectionRestaurantDetailMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.CollectionRestaurantSummaryMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.DeliveryRestaurantDetailMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.mappers.DeliveryRestaurantSummaryMapper
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.DeprecatedGetDeliveryRestaurantsUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.DeprecatedGetPickupRestaurantsUseCase
import ie.welvitec.welvitec_android.features.restaurants.view.RestaurantViewModel
import ie.welvitec.welvitec_android.model.AppSettings
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Koin module: settings, analytics, data sources, mappers, use cases and view models.
 */
fun appModule(context: Context): Module = module {
    // One AppSettings serves the process. Values written into it by one class, such as the point
    // or the legacy restaurant list, are the values every other class reads.
    single { AppSettings() }
    single { Ampli() }
    single { SharedPreferenceRepository(context) }
    // The base URL is read from AppSettings once, when the API is first requested, so a later
    // change to apiBaseUrl does not reach this client. Gson matches JSON keys to DTO fields
    // through their SerializedName annotations.
    single {
        Retrofit.Builder()
            .baseUrl(get<AppSettings>().apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RestaurantsApi::class.java)
    }
    single { RestaurantsRepository(get(), get()) }
    // MenuMapper is a factory, but the repository is a single, so its map of downloaded menus is
    // shared by every class that is given it.
    single { MenuRepository(get(), get()) }
    single { SchedulerProvider() }

    factory { MenuMapper() }
    factory { CollectionRestaurantSummaryMapper() }
    factory { DeliveryRestaurantSummaryMapper() }
    factory { CollectionRestaurantDetailMapper() }
    factory { DeliveryRestaurantDetailMapper() }

    // Each of these takes its definition from a call rather than an inline lambda, and as a
    // factory it builds a new use case on each request.
    factory(definition = GetCollectionRestaurantDetailUseCaseDefinition())
    factory(definition = GetCollectionRestaurantsSummaryUseCaseDefinition())
    factory(definition = GetConcessionStoresUseCaseDefinition())
    factory(definition = GetDeliveryRestaurantDetailUseCaseDefinition())
    factory(definition = GetDeliveryRestaurantsSummaryUseCaseDefinition())
    factory(definition = GetIsPerformanceDataSavedUseCaseDefinition())
    factory(definition = GetIsUserIdentifiedInAmpliUseCaseDefinition())
    factory(definition = GetMenuByIdUseCaseDefinition())
    factory(definition = GetMenuUseCaseDefinition())
    factory(definition = GetRestaurantDetailUseCaseDefinition())
    factory(definition = GetRestaurantsSummaryUseCaseDefinition())
    factory(definition = SetUserIsIdentifiedInAmpliUseCaseDefinition())
    factory(definition = UpdateRestaurantListUseCaseDefinition())
    factory { DeprecatedGetDeliveryRestaurantsUseCase(get()) }
    factory { DeprecatedGetPickupRestaurantsUseCase(get()) }
    factory { GetDeliveryAddressParametersUseCase() }

    factory { StoreSelectedTrackingEvent(get()) }
    factory { IdentifyUserTrackingEvent(get(), get(), get()) }

    factory { MainActivityViewModel(get(), get()) }
    factory { RestaurantViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
