/*
 * Builds objects on request for dependency injection. Each get() call passes the wrapped
 * provider's value to the constructor that providerIndex selects, so each call returns a new
 * instance. Indexes 0 to 10 are mapped one by one, and any other index builds a ContractViewModel.
 */
package app.login

import android.content.SharedPreferences
import analysis.ui.AnalysisViewModel
import api.BettingService
import app.auth.SessionViewModel
import app.modules.RemoteConfigModule
import app.network2.HeaderInterceptor
import app.prefs.PreferencesStore
import app.prefs.SharedPrefs
import app.profile.search.ProfileSearchViewModel
import app.register.validation.RegisterValidator
import app.remote.AnalysisRepository
import app.remote.OtherGameDependencies
import app.remote.RepositoryDependencies
import app.remote.TeamContractRepository
import app.remoteconfig.RemoteConfigStore
import app.viewmodel.ResultsState
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper
import contract_activity.ContractViewModel
import tabs.navigation.TabNavigator
import javax.inject.Provider

class DependencyFactory(
    private val provider: Provider<*>,
    private val providerIndex: Int,
) : Provider<Any?> {

    /**
     * Ignores module and fixes the index at 4, so this form always builds a RemoteConfigStore.
     */
    constructor(module: RemoteConfigModule, provider: Provider<*>) : this(provider, 4)

    override fun get(): Any? {
        // The cast must match the chosen constructor's parameter type, or the cast throws
        // ClassCastException. For example, index 9 needs the provider to supply SharedPreferences.
        return when (providerIndex) {
            0 -> TwoFaResendController(provider.get() as SharedPrefs)
            1 -> SessionViewModel(provider.get() as OtherGameDependencies)
            2 -> ProfileSearchViewModel(provider.get() as BettingService)
            3 -> ResultsState(provider.get() as RepositoryDependencies)
            4 -> RemoteConfigStore(provider.get() as SharedPrefs)
            5 -> InfoboxHelper(provider.get() as PreferencesStore)
            6 -> SnackbarHelper(provider.get() as TabNavigator)
            7 -> HeaderInterceptor(provider.get() as PreferencesStore)
            8 -> RegisterValidator(provider.get() as TeamContractRepository)
            9 -> PreferencesStore(provider.get() as SharedPreferences)
            10 -> AnalysisViewModel(provider.get() as AnalysisRepository)
            else -> ContractViewModel(provider.get() as TeamContractRepository)
        }
    }
}
