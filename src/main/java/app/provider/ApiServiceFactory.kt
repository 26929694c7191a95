/*
 * Builds one of three repositories on each get, with kind choosing which. Kind 0 gives a
 * FinanceRepository over a ContentApi, kind 1 gives a SocialRepository over an EventApi, and any
 * other kind gives a KeyedDataFetcher over a FavoriteApi. All three receive a ConnectionHolder and
 * an ErrorMessageResolver taken from the session and user providers.
 */
package app.provider

import api.ContentApi
import api.EventApi
import api.FavoriteApi
import app.fetch2.ConnectionHolder
import app.fetch2.RepositoryProvider
import app.remote.FinanceRepository
import app.remote.KeyedDataFetcher
import app.remote.SocialRepository
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import javax.inject.Provider
class ApiServiceFactory(
    codecLogger: Any?,
    private val apiProvider: Provider<*>,
    private val sessionProvider: RepositoryProvider,
    private val userProvider: BulletinProviderFactory,
    private val kind: Int,
) : Provider<Any?> {
    /**
     * Each call runs get on all three providers and constructs a new repository. The casts assume
     * the api provider yields the interface that matches kind, and any kind other than 0 or 1
     * falls through to KeyedDataFetcher.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val api = apiProvider.get() as ContentApi
                val holder = sessionProvider.get() as ConnectionHolder
                val resolver = userProvider.get() as ErrorMessageResolver
                FinanceRepository(api, holder, resolver)
            }
            1 -> {
                val api = apiProvider.get() as EventApi
                val holder = sessionProvider.get() as ConnectionHolder
                val resolver = userProvider.get() as ErrorMessageResolver
                SocialRepository(api, holder, resolver)
            }
            else -> {
                val api = apiProvider.get() as FavoriteApi
                val holder = sessionProvider.get() as ConnectionHolder
                val resolver = userProvider.get() as ErrorMessageResolver
                KeyedDataFetcher(api, holder, resolver)
            }
        }
    }
}
