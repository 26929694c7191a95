/*
 * Implements AbstractPopularEventsBinding by holding an AvatarApi and a ConnectionHolder in final
 * fields that the constructor sets once.
 */
package app.remote;

import api.AvatarApi;
import app.fetch2.ConnectionHolder;

public final class RepositoryImpl implements AbstractPopularEventsBinding {
    public final AvatarApi remoteSource;
    public final ConnectionHolder repository;

    public RepositoryImpl(final AvatarApi remoteDataSource, final ConnectionHolder popularEventsRepository) {
        super();
        remoteSource = remoteDataSource;
        repository = popularEventsRepository;
    }
}
