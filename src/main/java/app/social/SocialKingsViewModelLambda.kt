/*
 * A Dagger Factory whose get() uses the arity code to choose which object to build, from two
 * providers. It casts their values to the parameter types of that constructor. Each code expects
 * providers of specific types in a set order, so a wrongly wired factory fails with
 * ClassCastException only when get() is called. The secondary constructor drops its module and
 * takes the InstanceFactory as the first provider.
 */
package app.social

import app.auth2.AuthInterceptor
import app.avatar.AvatarViewModel
import app.social3.SocialFeedsViewModel
import app.profile.payment.BannerViewModel
import app.bulletins.BulletinListViewModel
import app.coupon.filter.CouponFilterViewModel
import app.network2.HeaderInterceptor
import app.social.authors.AuthorsViewModel
import app.prefs.PreferencesStore
import app.remote.AbstractPopularEventsBinding
import app.remote.BannerRepository
import app.bulletin2.BulletinRepository
import app.remote.ApiCaller
import app.remote.OtherGameApiRepository
import app.remote.ServiceBundle
import app.remote.LiveStreamSettingsRepository
import app.remote.SocialRepository
import app.scratchcard.ScratchCardViewModel
import app.bulletin4.EventDetailViewModel
import app.settings.SettingsViewModel
import app.chat.SysaViaViewModel
import com.oblelia.data.network.social.authors.SocialAuthorsRepository
import com.oblelia.data.network.social.coupon.SocialCouponRepository
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

class SocialKingsViewModelLambda(
    val originalFunctionName: Any,
    val functionKey: Provider<*>,
    val arity: Int
) : Factory<Any> {

    constructor(module: Any?, instanceFactory: InstanceFactory<*>, functionKey: Provider<*>, arity: Int) :
        this(instanceFactory, functionKey, arity)

    override fun get(): Any {
        // The argument order differs per code: code 0 takes the repository first and the
        // dispatcher second, while codes 2 and 3 take the dispatcher first.
        return when (arity) {
            0 -> SocialBetsViewModel((originalFunctionName as Provider<*>).get() as SocialRepository, functionKey.get() as CoroutineDispatcher)
            1 -> SysaViaViewModel((originalFunctionName as Provider<*>).get() as ISystemRepository, functionKey.get() as CoroutineDispatcher)
            2 -> ScratchCardViewModel((originalFunctionName as Provider<*>).get() as CoroutineDispatcher, functionKey.get() as OtherGameApiRepository)
            3 -> BannerViewModel((originalFunctionName as Provider<*>).get() as CoroutineDispatcher, functionKey.get() as BannerRepository)
            4 -> AvatarViewModel((originalFunctionName as Provider<*>).get() as AbstractPopularEventsBinding, functionKey.get() as CoroutineDispatcher)
            // Code 5 builds nothing and always throws.
            5 -> throw UnsupportedOperationException("arity 5 builds an SDK internal (SocialKingsLibraryCase.kt)")
            6 -> AuthInterceptor((originalFunctionName as Provider<*>).get() as HeaderInterceptor, functionKey.get() as PreferencesStore)
            7 -> EventDetailViewModel((originalFunctionName as Provider<*>).get() as ServiceBundle, functionKey.get() as CoroutineDispatcher)
            // Code 8 returns functionKey's value as it is and never reads originalFunctionName.
            8 -> functionKey.get() as PreferencesStore
            // Code 9 needs originalFunctionName to be an InstanceFactory holding the application;
            // functionKey is called but its value is dropped, and preferences are opened with mode
            // 0, Context.MODE_PRIVATE.
            9 -> {
                val context = (originalFunctionName as InstanceFactory<*>).get() as ObleliaApplication
                functionKey.get()
                context.getSharedPreferences("oblelia_android", 0)
            }
            // Any code above 13, or below 0, falls to the else branch and builds a
            // SettingsViewModel.
            10 -> CouponFilterViewModel((originalFunctionName as Provider<*>).get() as ApiCaller, functionKey.get() as CoroutineDispatcher)
            11 -> BulletinListViewModel((originalFunctionName as Provider<*>).get() as BulletinRepository, functionKey.get() as CoroutineDispatcher)
            12 -> AuthorsViewModel((originalFunctionName as Provider<*>).get() as SocialAuthorsRepository, functionKey.get() as CoroutineDispatcher)
            13 -> SocialFeedsViewModel((originalFunctionName as Provider<*>).get() as SocialCouponRepository, functionKey.get() as CoroutineDispatcher)
            else -> SettingsViewModel((originalFunctionName as Provider<*>).get() as LiveStreamSettingsRepository, functionKey.get() as CoroutineDispatcher)
        }
    }
}
