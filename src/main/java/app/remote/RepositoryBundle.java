/*
 * Holds a RankingApi and a ConnectionHolder, each set once by the constructor in public final
 * fields.
 */
package app.remote;

import app.fetch2.ConnectionHolder;
import api.RankingApi;

public final class RepositoryBundle {
    public final RankingApi apiService;
    public final ConnectionHolder repository;

    public RepositoryBundle(final RankingApi rankingApi, final ConnectionHolder connectionHolder) {
        super();
        apiService = rankingApi;
        repository = connectionHolder;
    }
}
