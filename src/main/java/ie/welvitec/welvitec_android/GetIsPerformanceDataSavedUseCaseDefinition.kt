/*
 * Supplies Koin with a GetIsPerformanceDataSavedUseCase built around the
 * SharedPreferenceRepository resolved from the scope.
 */
package ie.welvitec.welvitec_android

import ie.welvitec.welvitec_android.data.analytics.usecases.GetIsPerformanceDataSavedUseCase
import ie.welvitec.welvitec_android.data.repository.SharedPreferenceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetIsPerformanceDataSavedUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetIsPerformanceDataSavedUseCase> {
    /**
     * The repository is looked up on every invocation, so whichever instance the scope provides is
     * the one this use case wraps.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetIsPerformanceDataSavedUseCase = GetIsPerformanceDataSavedUseCase(
        scope.get<SharedPreferenceRepository>()
    )
}
