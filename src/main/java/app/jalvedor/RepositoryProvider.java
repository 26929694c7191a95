/*
 * Provider whose state picks which of three objects get() builds. Each one is built from a
 * PlayerRepository and a CoroutineDispatcher taken from the two held providers.
 */
package app.jalvedor;

import app.event.viewmodel.ProviderFactory;
import app.injection.ConstantProvider;
import app.remote.PlayerRepository;
import app.viewholder.BulletinViewHolder;
import app.social.filter.FilterListViewModel;

public final class RepositoryProvider implements javax.inject.Provider {
    public final int state;
    public final ProviderFactory repositoryProvider;
    public final ConstantProvider dependencyProvider;

    public RepositoryProvider(ProviderFactory providerFactory, ConstantProvider constantProvider, int i) {
        this.state = i;
        this.repositoryProvider = providerFactory;
        this.dependencyProvider = constantProvider;
    }

    @Override
    public final Object get() {
        // Every get() builds a new instance and asks both providers again. State 0 gives
        // AuthorsViewModel, 1 gives FilterListViewModel, and any other value gives
        // BulletinViewHolder.
        switch (this.state) {
            case 0:
                return new AuthorsViewModel((PlayerRepository) this.repositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) this.dependencyProvider.get());
            case 1:
                return new FilterListViewModel((PlayerRepository) this.repositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) this.dependencyProvider.get());
            default:
                return new BulletinViewHolder((PlayerRepository) this.repositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) this.dependencyProvider.get());
        }
    }
}
