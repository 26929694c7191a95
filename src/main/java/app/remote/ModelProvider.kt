/*
 * Supplies a ProfileRepository built from five injected providers. Each provider is resolved only
 * when get() is called, so building this factory touches none of them.
 */
package app.remote

import api.BettingService
import api.PlayerProfileApi
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.di.network.RepositoryModule
import javax.inject.Provider
import app.fetch2.ConnectionHolder
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ModelProvider(val appExecutorsProvider: Provider<AppExecutors>, val secondaryApiProvider: Provider<BettingService>, val profileApiProvider: Provider<PlayerProfileApi>, val connectionManagerProvider: Provider<OfflineActionQueue>, val dataSourceProvider: Provider<*>) : Provider<ProfileRepository> {
    /**
     * module is not stored; the other five arguments pass straight to the primary constructor.
     */
    constructor(module: RepositoryModule, appExecutorsProvider: Provider<AppExecutors>, secondaryApiProvider: Provider<BettingService>, profileApiProvider: Provider<PlayerProfileApi>, connectionManagerProvider: Provider<OfflineActionQueue>, dataSourceProvider: Provider<*>) : this(appExecutorsProvider, secondaryApiProvider, profileApiProvider, connectionManagerProvider, dataSourceProvider)

    override fun get(): ProfileRepository {
        // dataSourceProvider is typed Provider<*>, so its value is cast to ConnectionHolder here;
        // a value of any other type throws ClassCastException when get() runs.
        return ProfileRepository(appExecutorsProvider.get(), secondaryApiProvider.get(), profileApiProvider.get(), connectionManagerProvider.get(), dataSourceProvider.get() as ConnectionHolder)
    }
}
