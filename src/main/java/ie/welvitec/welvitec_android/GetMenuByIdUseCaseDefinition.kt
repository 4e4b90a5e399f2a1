/*
 * Supplies Koin with a GetMenuByIdUseCase whose only dependency is a MenuRepository resolved from
 * the scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.repository.MenuRepository
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetMenuByIdUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetMenuByIdUseCase> {
    /**
     * The trailing comma after the single argument is valid Kotlin syntax.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMenuByIdUseCase = GetMenuByIdUseCase(
        scope.get<MenuRepository>(),
    )
}
