/*
 * Supplies Koin with a GetIsUserIdentifiedInAmpliUseCase built around the
 * SharedPreferenceRepository resolved from the scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.repository.SharedPreferenceRepository
import ie.welvitec.welvitec_android.features.main.domain.usecases.GetIsUserIdentifiedInAmpliUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetIsUserIdentifiedInAmpliUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetIsUserIdentifiedInAmpliUseCase> {
    /**
     * SetUserIsIdentifiedInAmpliUseCaseDefinition resolves the same repository type, so the two
     * use cases go through whatever repository instance the scope provides.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetIsUserIdentifiedInAmpliUseCase = GetIsUserIdentifiedInAmpliUseCase(
        scope.get<SharedPreferenceRepository>()
    )
}
