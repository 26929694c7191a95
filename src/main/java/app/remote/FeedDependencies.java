package app.remote;

import api.BankApi;
import api.BettingService;
import api.PlayerAccountApi;

import app.bootstrap.OfflineActionQueue;
import app.fetch2.ConnectionHolder;

import com.oblelia.oblelia_mobile_android.base.AppExecutors;

/**
 * Holder of dependencies; every field is final and set once.
 */
public final class FeedDependencies {
    public final AppExecutors cacheStore;
    public final PlayerAccountApi host;
    public final ConnectionHolder network;
    public final OfflineActionQueue coroutine;
    public final BankApi sessionStore;
    public final BettingService scheduler;

    /**
     * Parameter order differs from field order: BettingService is the third argument but is stored
     * in the last field, scheduler.
     */
    public FeedDependencies(AppExecutors appExecutors, PlayerAccountApi playerAccountApi, BettingService bettingService, OfflineActionQueue offlineActionQueue, BankApi bankApi, ConnectionHolder connectionHolder) {
        this.cacheStore = appExecutors;
        this.host = playerAccountApi;
        this.scheduler = bettingService;
        this.coroutine = offlineActionQueue;
        this.sessionStore = bankApi;
        this.network = connectionHolder;
    }
}
