/*
 * Builds a GetMenuUseCase for Koin from a MenuMapper and a MenuRepository, both resolved from the
 * scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.mappers.menu.MenuMapper
import ie.welvitec.welvitec_android.data.repository.MenuRepository
import ie.welvitec.welvitec_android.features.menu.domain.usecases.GetMenuUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetMenuUseCaseDefinition : Function2<Scope, DefinitionParameters, GetMenuUseCase> {
    /**
     * The mapper is passed first and the repository second; Koin fails the lookup if either type
     * has no registered definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMenuUseCase = GetMenuUseCase(
        scope.get<MenuMapper>(),
        scope.get<MenuRepository>()
    )
}
