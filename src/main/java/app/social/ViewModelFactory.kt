/*
 * Builds one object on each get call, chosen by a kind fixed at construction: kind 6 gives a
 * Retrofit instance, kind 8 a ServiceBundle, and every other kind a view model. get reads each of
 * the three providers once and casts each value to the type the chosen branch needs. A provider
 * that does not match its kind therefore fails with ClassCastException only when get runs, not at
 * construction. The third constructor always sets kind 2.
 */
package app.social

import app.remote.RepositoryBundle
import app.remote.RepositoryFactory
import app.remote.ServiceBundle
import app.remote.ServiceContainer
import app.fetch2.ConnectionHolder
import app.remote.ApiCallWrapper
import app.remote.ProfileRepository
import app.remote.SocialRepository
import app.remote.OtherGameDependencies
import app.remote.OtherGameApiRepository
import app.remote.BannerRepository
import app.remote.EventRepository
import app.remote.FeedRepository
import app.remote.FinanceRepository
import app.remote.AuthRepository
import app.remote.LiveStreamSettingsRepository
import app.games.GamesOfChanceViewModel
import app.auth.TwoFaViewModel
import app.evnetia.EvneTiaViewModel
import bulletin.BulletinViewModel
import app.bulletin5.PreEventBulletinViewModel
import app.coupon.filter.EvtaVioViewModel
import app.injection.ConstantProvider
import app.activity.ListSource
import app.profile2.ProfileViewModel
import api.BettingService
import app.paging.PagerProvider
import app.favourite.FavouriteRepository
import app.coupon.CouponViewModel
import api.EventApi
import app.social2.EventViewModel
import app.bulletin2.BulletinRepository
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailViewModel
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.data.network.common.webcontent.WebContentRepository
import com.oblelia.data.network.system.repository.ISystemRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

// Creates the dependency selected by kind from up to three providers
class ViewModelFactory : Factory<Any> {

    /**
     * Selects the branch of get. Any value other than 0 to 11, negatives included, falls to the
     * EventViewModel branch.
     */
    private val kind: Int
    private val firstProvider: Provider<*>
    private val secondProvider: Provider<*>
    private val thirdProvider: Provider<*>

    constructor(
        component: Any?,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * The same as the first constructor, except that secondProvider is typed as a Dagger Factory,
     * which is itself a Provider.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Factory<*>,
        thirdProvider: Provider<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
    }

    /**
     * Takes the third provider before the second, and the kind 2 branch in get likewise passes
     * thirdProvider's value before secondProvider's.
     */
    constructor(
        firstProvider: RepositoryFactory,
        thirdProvider: ConstantProvider,
        secondProvider: Provider<*>,
    ) {
        this.kind = 2
        this.firstProvider = firstProvider
        this.thirdProvider = thirdProvider
        this.secondProvider = secondProvider
    }

    /**
     * Nothing is cached, so each call asks all three providers again and constructs a new object
     * around their values. Whether those values are shared across calls depends on the providers.
     */
    override fun get(): Any = when (kind) {
        0 -> RankingViewModel(
            firstProvider.get() as RepositoryBundle,
            secondProvider.get() as WebContentRepository,
            thirdProvider.get() as CoroutineDispatcher
        )

        1 -> GamesOfChanceViewModel(
            firstProvider.get() as CoroutineDispatcher,
            secondProvider.get() as BannerRepository,
            thirdProvider.get() as OtherGameApiRepository
        )

        // Argument order follows the third constructor: AuthRepository from the first provider,
        // CoroutineDispatcher from the third, ServiceContainer from the second.
        2 -> TwoFaViewModel(
            firstProvider.get() as AuthRepository,
            thirdProvider.get() as CoroutineDispatcher,
            secondProvider.get() as ServiceContainer
        )

        3 -> EvneTiaViewModel(
            firstProvider.get() as CoroutineDispatcher,
            secondProvider.get() as OtherGameApiRepository,
            thirdProvider.get() as FinanceRepository
        )

        4 -> BulletinViewModel(
            firstProvider.get() as EventRepository,
            secondProvider.get() as BannerRepository,
            thirdProvider.get() as CoroutineDispatcher
        )

        5 -> ProfileViewModel(
            firstProvider.get() as OtherGameDependencies,
            secondProvider.get() as ProfileRepository,
            thirdProvider.get() as CoroutineDispatcher
        )

        6 -> {
            // Retrofit's builder rejects a base URL that cannot be parsed or whose path does not
            // end in a slash, so such a value throws IllegalArgumentException here.
            val baseUrl = firstProvider.get() as String
            val converterFactory = secondProvider.get() as Converter.Factory
            val httpClient = thirdProvider.get() as OkHttpClient

            // The converter factory turns bodies into objects and the OkHttpClient carries the
            // calls, so interceptors and timeouts come from whatever client the third provider
            // supplies.
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build()
        }

        7 -> EventDetailViewModel(
            firstProvider.get() as ServiceBundle,
            secondProvider.get() as LiveStreamSettingsRepository,
            thirdProvider.get() as CoroutineDispatcher,
        )

        // Kind 7 casts its first provider's value to ServiceBundle, the same type this branch
        // builds.
        8 -> ServiceBundle(
            firstProvider.get() as EventApi,
            secondProvider.get() as BulletinRepository,
            thirdProvider.get() as ConnectionHolder,
        )

        9 -> EvtaVioViewModel(
            firstProvider.get() as BettingService,
            secondProvider.get() as FeedRepository,
            thirdProvider.get() as PagerProvider,
        )

        10 -> PreEventBulletinViewModel(
            firstProvider.get() as ListSource,
            secondProvider.get() as FavouriteRepository,
            thirdProvider.get() as CoroutineDispatcher,
        )

        11 -> CouponViewModel(
            firstProvider.get() as BettingService,
            secondProvider.get() as FeedRepository,
            thirdProvider.get() as ErrorMessageResolver,
        )

        else -> EventViewModel(
            firstProvider.get() as SocialRepository,
            secondProvider.get() as ApiCallWrapper,
            thirdProvider.get() as ISystemRepository
        )
    }
}
