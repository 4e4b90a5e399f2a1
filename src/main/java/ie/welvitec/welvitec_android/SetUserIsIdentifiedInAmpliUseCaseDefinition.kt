/*
 * Supplies Koin with a SetUserIsIdentifiedInAmpliUseCase built around the
 * SharedPreferenceRepository resolved from the scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.repository.SharedPreferenceRepository
import ie.welvitec.welvitec_android.features.main.domain.usecases.SetUserIsIdentifiedInAmpliUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SetUserIsIdentifiedInAmpliUseCaseDefinition :
    Function2<Scope, DefinitionParameters, SetUserIsIdentifiedInAmpliUseCase> {
    /**
     * The matching getter definition resolves the same repository type, so a flag written through
     * this use case is read back through whatever repository instance the scope provides.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SetUserIsIdentifiedInAmpliUseCase = SetUserIsIdentifiedInAmpliUseCase(
        scope.get<SharedPreferenceRepository>()
    )
}
