/*
 * Acts as an injection Provider that builds a new repository on every get call, chosen by an
 * integer type fixed at construction. Each branch pulls an api from firstProvider and a
 * ConnectionHolder from secondProvider, casts both, and passes them to the chosen constructor.
 * Both constructors fill the same three fields, so instances made either way behave alike.
 */
package app.remote

import api.BannerApi
import api.AuthApi
import api.AvatarApi
import api.EventApi
import api.LiveScoreApi
import api.LivestreamApi
import api.RankingApi
import app.fetch2.ConnectionHolder
import javax.inject.Provider
import com.oblelia.data.network.api.FinanceApi

class RepositoryFactory: Provider<Any?> {

    /**
     * Selects the branch in get: 0 to 7 each name a fixed repository, and every other value builds
     * RepositoryBundle.
     */
    val type: Int

    val firstProvider: Provider<*>

    val secondProvider: Provider<*>

    constructor(api: Provider<*>, repo: Provider<*>, type: Int) {
        this.type = type
        this.firstProvider = api
        this.secondProvider = repo
    }

    /**
     * errorParser is neither stored nor read, and importId becomes type.
     */
    constructor(
        errorParser: Any,
        api: Provider<*>,
        repository: Provider<*>,
        importId: Int
    ) {
        this.type = importId
        this.firstProvider = api
        this.secondProvider = repository
    }

    /**
     * If a provider yields an object of the wrong kind for the chosen branch, the cast throws
     * ClassCastException.
     */
    override fun get(): Any {
        when (type) {
            0 -> {
                return BannerRepository(
                    firstProvider.get() as BannerApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            1 -> {
                return EventRepository(
                    firstProvider.get() as EventApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            2 -> {
                return AuthRepository(
                    firstProvider.get() as AuthApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            3 -> {
                return RepositoryImpl(
                    firstProvider.get() as AvatarApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            4 -> {
                return FinanceApiPair(
                    firstProvider.get() as FinanceApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            5 -> {
                return ScoreRepository(
                    firstProvider.get() as LiveScoreApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            6 -> {
                return LiveStreamSettingsRepository(
                    firstProvider.get() as LivestreamApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            // Type 7 takes an EventApi, as type 1 does, but builds ApiSourcePair instead.
            7 -> {
                return ApiSourcePair(
                    firstProvider.get() as EventApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
            else -> {
                return RepositoryBundle(
                    firstProvider.get() as RankingApi,
                    secondProvider.get() as ConnectionHolder
                )
            }
        }
    }

}
