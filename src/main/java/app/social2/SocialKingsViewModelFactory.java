/*
 * Provider that builds a new SocialViewModel on each get call from nine injected providers. get
 * asks every provider for its value once, casts each value to the type the SocialViewModel
 * constructor takes, and passes them in a fixed order. The fields supply these types:
 * authRepository the ApiCallWrapper, tokenStore the PlayerRepository, settings the
 * RepositoryBundle, networkClient the FeedRepository, and utils the ErrorMessageResolver.
 */
package app.social2;

import com.oblelia.data.di.network.RepositoryModule_ProvideSocialKingsRepositoryFactory;
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository;

import app.remote.FeedRepository;
import app.remote.PlayerRepository;
import app.remote.RepositoryBundle;
import app.remote.RepositoryFactory;
import app.remote.ApiCallWrapper;
import app.injection.ConstantProvider;
import app.fetch2.RepositoryProvider;
import app.event.viewmodel.ProviderFactory;
import app.prefs.SharedPrefs;

import javax.inject.Provider;

public final class SocialKingsViewModelFactory implements Provider {
    public final RepositoryProvider authRepository;
    public final ProviderFactory tokenStore;
    public final RepositoryFactory settings;
    public final RepositoryProvider networkClient;
    public final xa.a cache;
    public final RepositoryModule_ProvideSocialKingsRepositoryFactory socialKingsRepositoryFactory;
    public final com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory utils;
    public final ConstantProvider rateRepository;
    public final ConstantProvider rateRepositoryTwo;

    public SocialKingsViewModelFactory(RepositoryProvider authRepository, ProviderFactory tokenStore, RepositoryFactory settings, RepositoryProvider networkClient, xa.a cache, RepositoryModule_ProvideSocialKingsRepositoryFactory socialKingsRepositoryFactory, com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory utils, ConstantProvider rateRepository, ConstantProvider rateRepositoryTwo) {

        this.authRepository = authRepository;
        this.tokenStore = tokenStore;
        this.settings = settings;
        this.networkClient = networkClient;
        this.cache = cache;
        this.socialKingsRepositoryFactory = socialKingsRepositoryFactory;
        this.utils = utils;
        this.rateRepository = rateRepository;
        this.rateRepositoryTwo = rateRepositoryTwo;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider returns another type.
        ApiCallWrapper socialRepository = (ApiCallWrapper) authRepository.get();
        PlayerRepository feedRepository2 = (PlayerRepository) tokenStore.get();
        RepositoryBundle repositoryBundle = (RepositoryBundle) settings.get();
        FeedRepository feedRepository = (FeedRepository) networkClient.get();
        SharedPrefs sharedPrefs = (SharedPrefs) cache.get();
        SocialKingsWinningsRepository socialKingsWinningsRepository = (SocialKingsWinningsRepository) socialKingsRepositoryFactory.get();
        com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver errorMessageResolver = (com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver) utils.get();
        // Both dispatchers share the type Ua.r_2, so swapping rateRepository and rateRepositoryTwo
        // would still compile but would give each one the other's constructor slot.
        Ua.r_2 dispatcher = (Ua.r_2) rateRepository.get();
        Ua.r_2 dispatcher2 = (Ua.r_2) rateRepositoryTwo.get();
        // Arguments are positional, so this order must match the SocialViewModel constructor.
        return new SocialViewModel(socialRepository, feedRepository2, repositoryBundle, feedRepository, sharedPrefs, socialKingsWinningsRepository, errorMessageResolver, dispatcher, dispatcher2);
    }
}
