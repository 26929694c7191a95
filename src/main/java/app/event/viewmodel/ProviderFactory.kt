package app.event.viewmodel

import api.BettingService
import api.EventApi
import api.SocialApi
import com.oblelia.data.network.api.FeedApi
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinStrings
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailViewModel2 as EventDetailsViewModel
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import app.coupon2.CouponViewModel
import app.fetch2.ConnectionHolder
import app.injection.AppComponent
import app.bulletin2.BulletinRepository as FireStoreManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import livescore.filters.LiveScoreViewModel
import app.prefs.SharedPrefs as AppPreferences
import app.prefs.PreferencesStore as SharedPrefs
import app.paging.PagerProvider as RepositoryProvider
import app.bootstrap.OfflineActionQueue
import app.remote.ApiCaller
import app.remote.BannerRepository
import app.remote.SafeApiCaller as EventDetailRepository
import app.remote.FeedRepository
import app.remote.OtherGameDependencies
import app.remote.PlayerRepository
import app.remote.ScoreRepository as RepositoryFactory
import app.remote.ServiceBundle
import app.remote.SocialRepository
import app.holder.ValueHolder as SearchQueryStorage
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
     * component is accepted but not stored; only the four providers and the key are forwarded.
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
     * Each call builds a new instance, and nothing is cached. The key fixes which type each
     * provider must yield, in order. A mismatch throws ClassCastException when get() is called,
     * not when the factory is built. Any key outside 0 to 5, including a negative one, builds
     * LiveScoreViewModel.
     */
    override fun get(): Any = when (key) {
        // The providers must yield SocialRepository, ISystemRepository, BannerRepository and
        // CoroutineDispatcher, in that order.
        0 -> EventViewModel(
            eventRepository = firstProvider.get() as SocialRepository,
            systemRepository = secondProvider.get() as ISystemRepository,
            repository = thirdProvider.get() as BannerRepository,
            defaultDispatcher = fourthProvider.get() as CoroutineDispatcher
        )
        1 -> EventDetailsViewModel(
            firstProvider.get() as ServiceBundle,
            secondProvider.get() as FeedRepository,
            thirdProvider.get() as ErrorMessageResolver,
            fourthProvider.get() as CoroutineDispatcher
        )
        2 -> CouponViewModel(
            firstProvider.get() as BettingService,
            secondProvider.get() as RepositoryProvider,
            thirdProvider.get() as ApiCaller,
            fourthProvider.get() as SharedPrefs
        )
        3 -> OtherGameDependencies(
            firstProvider.get() as AppExecutors,
            secondProvider.get() as OfflineActionQueue,
            thirdProvider.get() as BettingService,
            fourthProvider.get() as StringResourceProvider
        )
        4 -> EventDetailRepository(
            firstProvider.get() as EventApi,
            secondProvider.get() as ConnectionHolder,
            thirdProvider.get() as ErrorMessageResolver,
            fourthProvider.get() as FireStoreManager
        )
        5 -> PlayerRepository(
            firstProvider.get() as SocialApi,
            secondProvider.get() as FeedApi,
            thirdProvider.get() as ConnectionHolder,
            fourthProvider.get() as SearchQueryStorage
        )
        else -> LiveScoreViewModel(
            firstProvider.get() as RepositoryFactory,
            secondProvider.get() as BulletinStrings,
            thirdProvider.get() as AppPreferences,
            fourthProvider.get() as CoroutineDispatcher
        )
    }
}
