/*
 * Builds one of seven dependencies per call, picked by key, from four injected providers: the
 * event, comments, coupon and live-score view models, the other-game dependencies, the safe API
 * caller and the player repository. Each provider fills one constructor slot in order, and its
 * value is cast to that slot's type. Every get call reads each provider once and constructs a new
 * object, so nothing is cached here.
 */
package app.event.viewmodel

import api.BettingService
import api.EventApi
import api.SocialApi
import com.oblelia.data.network.api.FeedApi
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinStrings
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.CommentsViewModel
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import app.coupon2.CouponViewModel
import app.fetch2.ConnectionHolder
import app.injection.AppComponent
import app.bulletin2.BulletinRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import livescore.filters.LiveScoreViewModel
import app.prefs.SharedPrefs
import app.prefs.PreferencesStore
import app.paging.PagerProvider
import app.bootstrap.OfflineActionQueue
import app.remote.ApiCaller
import app.remote.BannerRepository
import app.remote.SafeApiCaller
import app.remote.FeedRepository
import app.remote.OtherGameDependencies
import app.remote.PlayerRepository
import app.remote.ScoreRepository
import app.remote.ServiceBundle
import app.remote.SocialRepository
import app.holder.ValueHolder
import dagger.internal.Provider as DaggerProvider

// Builds the dependency selected by key from the four given providers.
class ProviderFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
    private val key: Int
) : DaggerProvider<Any> {

    /**
     * Takes an AppComponent and a Dagger provider for the third slot. The component is not kept,
     * and the other arguments pass to the primary constructor unchanged.
     */
    constructor(
        component: AppComponent,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: DaggerProvider<*>,
        fourthProvider: Provider<*>,
        key: Int
    ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, key)

    /**
     * The key fixes which types the four providers must supply. A provider whose value has another
     * type throws ClassCastException here, not when the factory is built. Keys above 5 and
     * negative keys all build a LiveScoreViewModel.
     */
    override fun get(): Any = when (key) {
        // Key 0 needs, in order, a SocialRepository, an ISystemRepository, a BannerRepository and
        // a CoroutineDispatcher, matching EventViewModel's named parameters.
        0 -> EventViewModel(
            eventRepository = firstProvider.get() as SocialRepository,
            systemRepository = secondProvider.get() as ISystemRepository,
            repository = thirdProvider.get() as BannerRepository,
            defaultDispatcher = fourthProvider.get() as CoroutineDispatcher
        )
        1 -> CommentsViewModel(
            firstProvider.get() as ServiceBundle,
            secondProvider.get() as FeedRepository,
            thirdProvider.get() as ErrorMessageResolver,
            fourthProvider.get() as CoroutineDispatcher
        )
        2 -> CouponViewModel(
            firstProvider.get() as BettingService,
            secondProvider.get() as PagerProvider,
            thirdProvider.get() as ApiCaller,
            fourthProvider.get() as PreferencesStore
        )
        3 -> OtherGameDependencies(
            firstProvider.get() as AppExecutors,
            secondProvider.get() as OfflineActionQueue,
            thirdProvider.get() as BettingService,
            fourthProvider.get() as StringResourceProvider
        )
        // Keys 4 and 5 both take a ConnectionHolder, read from the second provider for key 4 and
        // from the third for key 5.
        4 -> SafeApiCaller(
            firstProvider.get() as EventApi,
            secondProvider.get() as ConnectionHolder,
            thirdProvider.get() as ErrorMessageResolver,
            fourthProvider.get() as BulletinRepository
        )
        5 -> PlayerRepository(
            firstProvider.get() as SocialApi,
            secondProvider.get() as FeedApi,
            thirdProvider.get() as ConnectionHolder,
            fourthProvider.get() as ValueHolder
        )
        else -> LiveScoreViewModel(
            firstProvider.get() as ScoreRepository,
            secondProvider.get() as BulletinStrings,
            thirdProvider.get() as SharedPrefs,
            fourthProvider.get() as CoroutineDispatcher
        )
    }
}
