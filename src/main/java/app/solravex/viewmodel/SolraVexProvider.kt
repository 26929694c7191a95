/*
 * A Dagger `Factory` that builds one of ten object types, chosen by `providerId`, from three
 * providers. `get()` calls each provider it needs and constructs a new object on every call, with
 * no caching. The casts assume the providers are passed in the order each branch expects; a
 * mismatch throws `ClassCastException` only when `get()` runs. Branches that use the same three
 * types take them in different orders.
 */
package app.solravex.viewmodel

import api.BettingService
import api.JalvedorApi
import app.bootstrap.OfflineActionQueue
import app.di.ProviderModule
import app.lottery2.LotteriesViewModel
import app.paging.PagerProvider
import app.prefs.PreferencesStore
import app.remote.ApiCaller
import app.remote.AnalysisRepository
import app.remote.ApiContainer
import app.remote.RepositoryDependencies
import app.remote.ServiceContainer
import app.auth2.AuthInterceptor
import app.auth2.AuthService
import app.auth2.TokenChecker
import app.prefs.SharedPrefs
import app.jalvedor.rules.JalveDorRuleManager
import app.jalvedor.web.JalveDorWebBridge
import com.google.gson.Gson
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import dagger.internal.Factory
import javax.inject.Provider
import android.webkit.WebView

class SolraVexProvider(
    private val firstDependency: Provider<*>,
    private val secondDependency: Provider<*>,
    private val thirdDependency: Provider<*>,
    private val providerId: Int
) : Factory<Any> {

    /**
     * The module argument is accepted and dropped; only the providers and id are kept.
     */
    constructor(
        module: ProviderModule,
        firstDependency: Provider<*>,
        secondDependency: Provider<*>,
        thirdDependency: Provider<*>,
        providerId: Int
    ) : this(firstDependency, secondDependency, thirdDependency, providerId)

    override fun get(): Any {
        return when (providerId) {
            // Named arguments let the order here (repository, page builder, api) differ from
            // `SolraVexViewModel`'s parameter order (api, builder, repository).
            0 -> SolraVexViewModel(
                repository = firstDependency.get() as ApiCaller,
                solraVexPageListBuilder = secondDependency.get() as PagerProvider,
                api = thirdDependency.get() as BettingService
            )
            1 -> PagerProvider(
                connectionManager = firstDependency.get() as OfflineActionQueue,
                appExecutors = secondDependency.get() as AppExecutors,
                sharedPref = thirdDependency.get() as SharedPrefs
            )
            // Uses the same three types as id 0, but with `BettingService` second and
            // `PagerProvider` third, so the two registrations cannot share one provider order.
            2 -> LotteriesViewModel(
                repository = firstDependency.get() as ApiCaller,
                secondaryApi = secondDependency.get() as BettingService,
                lotteriesPagedListBuilder = thirdDependency.get() as PagerProvider
            )
            // Dependencies are set as properties after construction rather than passed to a
            // constructor.
            3 -> TokenChecker().apply {
                tokenProvider = firstDependency.get() as AuthService
                userStore = secondDependency.get() as AuthInterceptor
                sharedPrefs = thirdDependency.get() as PreferencesStore
                // `let` on a non-null receiver always runs its block, so this links the
                // `AuthInterceptor` back to this `TokenChecker` whenever `userStore` is non-null.
                tokenProvider.let {
                    userStore?.refreshService = this
                }
            }
            // Ids 4 and 7 take (executors, queue, api), id 5 takes (api, executors, queue) and id
            // 6 takes (executors, api, queue).
            4 -> AnalysisRepository(
                appExecutors = firstDependency.get() as AppExecutors,
                connectionManager = secondDependency.get() as OfflineActionQueue,
                api = thirdDependency.get() as BettingService
            )
            5 -> ApiContainer(
                api = firstDependency.get() as BettingService,
                appExecutors = secondDependency.get() as AppExecutors,
                connectionManager = thirdDependency.get() as OfflineActionQueue
            )
            6 -> RepositoryDependencies(
                appExecutors = firstDependency.get() as AppExecutors,
                secondaryApi = secondDependency.get() as BettingService,
                connectionManager = thirdDependency.get() as OfflineActionQueue
            )
            7 -> ServiceContainer(
                appExecutors = firstDependency.get() as AppExecutors,
                connectionManager = secondDependency.get() as OfflineActionQueue,
                api = thirdDependency.get() as BettingService
            )
            // Any id outside 0 to 8, including negatives, builds `JalveDorWebBridge` from a
            // `WebView`, a rule manager and a `Gson`, in that order.
            8 -> JalveDorRuleManager(
                sharedPrefs = firstDependency.get() as SharedPrefs,
                appExecutors = secondDependency.get() as AppExecutors,
                api = thirdDependency.get() as JalvedorApi
            )
            else -> JalveDorWebBridge(
                webView = firstDependency.get() as WebView,
                ruleManager = secondDependency.get() as JalveDorRuleManager,
                gson = thirdDependency.get() as Gson
            )
        }
    }
}
