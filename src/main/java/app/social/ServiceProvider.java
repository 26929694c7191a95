/*
 * A provider whose get builds a new feed view model on every call, choosing the class by the type
 * given at construction. Type 0 gives SocialFeedListViewModel, 1 gives the socialfeed
 * SocialFeedViewModel, 2 gives FeedViewModel, and any other value gives the socialposts
 * SocialFeedViewModel. Each build takes a FeedRepository from dbProvider and an
 * ErrorMessageResolver from settingsProvider, asking both providers again each time.
 */
package app.social;

import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;

import app.social2.FeedViewModel;
import providers.FeedRepositoryProvider;
import repository.FeedRepository;
import socialposts.SocialFeedViewModel;

public final class ServiceProvider implements D9.b_2 {
    public final int type;
    public final FeedRepositoryProvider dbProvider;
    /**
     * get casts this provider's result to ErrorMessageResolver, so it must supply one even though
     * it is declared as a BulletinProviderFactory.
     */
    public final BulletinProviderFactory settingsProvider;

    public ServiceProvider(FeedRepositoryProvider feedRepositoryProvider, BulletinProviderFactory bulletinProviderFactory, int i) {
        this.type = i;
        this.dbProvider = feedRepositoryProvider;
        this.settingsProvider = bulletinProviderFactory;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new SocialFeedListViewModel((FeedRepository) this.dbProvider.get(), (ErrorMessageResolver) this.settingsProvider.get());
            case 1:
                return new socialfeed.SocialFeedViewModel((FeedRepository) this.dbProvider.get(), (ErrorMessageResolver) this.settingsProvider.get());
            case 2:
                return new FeedViewModel((FeedRepository) this.dbProvider.get(), (ErrorMessageResolver) this.settingsProvider.get());
            default:
                return new SocialFeedViewModel((FeedRepository) this.dbProvider.get(), (ErrorMessageResolver) this.settingsProvider.get());
        }
    }
}
