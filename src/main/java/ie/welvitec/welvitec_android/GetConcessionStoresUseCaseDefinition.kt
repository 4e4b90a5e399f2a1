/*
 * Supplies Koin with a GetConcessionStoresUseCase whose only dependency is another use case, a
 * GetMenuByIdUseCase, resolved from the same scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuByIdUseCase
import ie.welvitec.welvitec_android.features.restaurants.domain.usecases.GetConcessionStoresUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetConcessionStoresUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetConcessionStoresUseCase> {
    /**
     * Resolving GetMenuByIdUseCase also resolves its own MenuRepository, so that whole chain must
     * be registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetConcessionStoresUseCase = GetConcessionStoresUseCase(
        scope.get<GetMenuByIdUseCase>()
    )
}
