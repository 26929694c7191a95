/*
 * Holder for six collaborators, all set once in the constructor and final afterwards: executors,
 * three remote APIs, an offline action queue and a connection holder.
 */
package app.remote;

import api.BankApi;
import api.BettingService;
import api.PlayerAccountApi;

import app.bootstrap.OfflineActionQueue;
import app.fetch2.ConnectionHolder;

import com.oblelia.oblelia_mobile_android.base.AppExecutors;

public final class FeedDependencies {
    /**
     * The field names do not match the types. host holds the AppExecutors, coroutine the
     * PlayerAccountApi, sessionStore the BettingService, cacheStore the queue, network the BankApi
     * and scheduler the ConnectionHolder.
     */
    public final AppExecutors host;
    public final PlayerAccountApi coroutine;
    public final BettingService sessionStore;
    public final OfflineActionQueue cacheStore;
    public final BankApi network;
    public final ConnectionHolder scheduler;

    public FeedDependencies(AppExecutors appExecutors, PlayerAccountApi playerAccountApi, BettingService bettingService, OfflineActionQueue offlineActionQueue, BankApi bankApi, ConnectionHolder connectionHolder) {
        this.host = appExecutors;
        this.coroutine = playerAccountApi;
        this.sessionStore = bettingService;
        this.cacheStore = offlineActionQueue;
        this.network = bankApi;
        this.scheduler = connectionHolder;
    }
}
