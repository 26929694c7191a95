package app.remote

import api.BettingService
import api.PlayerProfileApi
import app.bootstrap.OfflineActionQueue
import app.di.RepositoryModule
import app.fetch2.RepositoryProvider
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ModelProvider(val appExecutorsProvider: xa.a<AppExecutors>, val secondaryApiProvider: xa.a<BettingService>, val profileApiProvider: xa.a<PlayerProfileApi>, val connectionManagerProvider: xa.a<OfflineActionQueue>, val dataSourceProvider: RepositoryProvider) : D9.b_2<ProfileRepository> {
    /**
     * The module argument is never used; the other arguments pass straight to the primary
     * constructor.
     */
    constructor(module: RepositoryModule, appExecutorsProvider: xa.a<AppExecutors>, secondaryApiProvider: xa.a<BettingService>, profileApiProvider: xa.a<PlayerProfileApi>, connectionManagerProvider: xa.a<OfflineActionQueue>, dataSourceProvider: RepositoryProvider) : this(appExecutorsProvider, secondaryApiProvider, profileApiProvider, connectionManagerProvider, dataSourceProvider)

    /**
     * Each call builds a new ProfileRepository from the providers' values at that moment, so
     * instances are not shared.
     */
    override fun get(): ProfileRepository {
        return ProfileRepository(appExecutorsProvider.get(), secondaryApiProvider.get(), profileApiProvider.get(), connectionManagerProvider.get(), dataSourceProvider.get())
    }
}
