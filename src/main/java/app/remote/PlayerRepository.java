package app.remote;

import api.SocialApi;

import app.fetch2.ApiCaller;
import app.fetch2.ConnectionHolder;
import app.flow.Flow2;
import app.holder.ValueHolder;

import com.oblelia.data.network.api.FeedApi;
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer;

/**
 * Holds the APIs and connection pieces used to build player requests.
 */
public final class PlayerRepository {
    public final SocialApi api;
    public final FeedApi config;
    public final ConnectionHolder prefs;
    public final ValueHolder scope;

    public PlayerRepository(SocialApi socialApi, FeedApi feedApi, ConnectionHolder connectionHolder, ValueHolder valueHolder) {
        this.api = socialApi;
        this.config = feedApi;
        this.prefs = connectionHolder;
        this.scope = valueHolder;
    }

    public final Flow2 playerFeed(SelectedPlayer selectedPlayer) {
        // Each call builds a new ApiCaller; error parsing and connection handling come from the
        // ConnectionHolder stored in prefs.
        return new ApiCaller(new BaseDataExtractorTen(2, null), new SelectedPlayerLambda(this, selectedPlayer, null), this.prefs.errorParser, this.prefs.connectionManager).getService();
    }
}
