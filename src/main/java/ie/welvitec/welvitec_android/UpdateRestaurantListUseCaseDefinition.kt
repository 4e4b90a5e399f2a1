/*
 * Builds an UpdateRestaurantListUseCase for Koin from an AppSettings and two older restaurant use
 * cases, one for delivery and one for pickup, all resolved from the scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.DeprecatedGetDeliveryRestaurantsUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.DeprecatedGetPickupRestaurantsUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.UpdateRestaurantListUseCase
import ie.welvitec.welvitec_android.model.AppSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UpdateRestaurantListUseCaseDefinition :
        Function2<Scope, DefinitionParameters, UpdateRestaurantListUseCase> {
    /**
     * The order of the three arguments must follow the constructor: AppSettings first, then
     * delivery, then pickup; Koin fails the lookup if any of the three has no definition.
     */
    override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
    ): UpdateRestaurantListUseCase = UpdateRestaurantListUseCase(
            scope.get<AppSettings>(),
            scope.get<DeprecatedGetDeliveryRestaurantsUseCase>(),
            scope.get<DeprecatedGetPickupRestaurantsUseCase>()
    )
}
