/*
 * Declares the HTTP calls that Retrofit turns into requests for restaurant lists, details and
 * menus. Each call suspends until the JSON body is parsed into its DTO, and throws on a network or
 * HTTP failure.
 */
package ie.welvitec.welvitec_android.common.network

import ie.welvitec.welvitec_android.data.dto.menu.MenuDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.DeliveryRestaurantDetailsDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.DeliveryRestaurantSummaryDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.PickupRestaurantDetailsResponseDTO
import ie.welvitec.welvitec_android.data.dto.restaurant.PickupRestaurantSummaryDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The restaurant and menu API, relative to AppSettings.apiBaseUrl.
 */
interface RestaurantsApi {
    @GET("restaurants/delivery")
    suspend fun getDeliveryRestaurantsSummary(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("deliveryLocationId") deliveryLocationId: Int?
    ): List<DeliveryRestaurantSummaryDTO>

    @GET("restaurants/pickup")
    suspend fun getPickupRestaurantsSummary(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): List<PickupRestaurantSummaryDTO>

    /**
     * Delivery details are fetched by virtual id and need the user's point, while pickup details
     * below need only the physical id.
     */
    @GET("restaurants/delivery/{virtualRestaurantId}")
    suspend fun getDeliveryRestaurantDetails(
        @Path("virtualRestaurantId") virtualRestaurantId: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): DeliveryRestaurantDetailsDTO

    @GET("restaurants/pickup/{physicalRestaurantId}")
    suspend fun getPickupRestaurantDetails(
        @Path("physicalRestaurantId") physicalRestaurantId: Long
    ): PickupRestaurantDetailsResponseDTO

    /**
     * The caller passes the menu's whole address, and Retrofit resolves a relative value against
     * the base URL.
     */
    @GET
    suspend fun getMenu(@Url url: String): MenuDTO
}
