/*
 * Serves as a javax.inject Provider that builds a new object on every get(): the constructor used
 * fixes mode, and mode decides whether get() returns an ApiCaller or an OtherGameApiRepository.
 * Each call pulls five dependencies from the stored providers and casts them to concrete types, so
 * a provider that yields another type fails with ClassCastException at get() time, not at
 * construction. The two constructors take the same providers in different orders, and the
 * RepositoryModule argument of the second is not kept.
 */
package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import app.fetch2.ConnectionHolder
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.data.di.network.RepositoryModule
import javax.inject.Provider

// mode 0 builds an ApiCaller, mode 1 an OtherGameApiRepository
class RepositoryFactory2 : Provider<Any> {
    /**
     * Set only by the constructors: 0 by the first, 1 by the second.
     */
    private val mode: Int
    private val tapiProvider: Provider<*>
    private val networkCallFactoryProvider: Provider<*>
    private val appExecutorsProvider: Provider<*>
    private val connectionManagerProvider: Provider<*>
    /**
     * Typed as BulletinProviderFactory, yet get() casts what it yields to ErrorMessageResolver.
     */
    private val errorParserProvider: BulletinProviderFactory

    constructor(
            appExecutorsProvider: Provider<*>,
            tapiProvider: Provider<*>,
            connectionManagerProvider: Provider<*>,
            networkCallFactoryProvider: Provider<*>,
            errorParserProvider: BulletinProviderFactory
    ) {
        mode = 0
        this.appExecutorsProvider = appExecutorsProvider
        this.tapiProvider = tapiProvider
        this.connectionManagerProvider = connectionManagerProvider
        this.networkCallFactoryProvider = networkCallFactoryProvider
        this.errorParserProvider = errorParserProvider
    }

    /**
     * The parameter order differs from the first constructor, and the first five parameters share
     * the type Provider<*>, so a swapped argument still compiles and fails only when get() casts
     * it.
     */
    constructor(
            module: RepositoryModule,
            tapiProvider: Provider<*>,
            networkCallFactoryProvider: Provider<*>,
            appExecutorsProvider: Provider<*>,
            connectionManagerProvider: Provider<*>,
            errorParserProvider: BulletinProviderFactory
    ) {
        mode = 1
        this.tapiProvider = tapiProvider
        this.networkCallFactoryProvider = networkCallFactoryProvider
        this.appExecutorsProvider = appExecutorsProvider
        this.connectionManagerProvider = connectionManagerProvider
        this.errorParserProvider = errorParserProvider
    }

    override fun get(): Any {
        when (mode) {
            0 -> {
                val appExecutors = appExecutorsProvider.get() as AppExecutors
                val tapi = tapiProvider.get() as BettingService
                val connectionManager = connectionManagerProvider.get() as OfflineActionQueue
                val networkCallFactory = networkCallFactoryProvider.get() as ConnectionHolder
                val errorParser = errorParserProvider.get() as ErrorMessageResolver
                // Both branches pass the same arguments in the same order; only the class that is
                // built differs.
                return ApiCaller(connectionManager, tapi, networkCallFactory, appExecutors, errorParser)
            }
            else -> {
                val tapi = tapiProvider.get() as BettingService
                val networkCallFactory = networkCallFactoryProvider.get() as ConnectionHolder
                val appExecutors = appExecutorsProvider.get() as AppExecutors
                val connectionManager = connectionManagerProvider.get() as OfflineActionQueue
                val errorParser = errorParserProvider.get() as ErrorMessageResolver
                return OtherGameApiRepository(connectionManager, tapi, networkCallFactory, appExecutors, errorParser)
            }
        }
    }
}
