/*
 * Holds the APIs and helpers for player calls and builds the follow request as a Flow through
 * ApiCaller. playerProfile simply forwards to playerFeed, so both give the same kind of flow.
 */
package app.remote;

import api.SocialApi;

import app.fetch2.ApiCaller;
import app.fetch2.ConnectionHolder;
import app.holder.ValueHolder;

import com.oblelia.data.network.api.FeedApi;
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer;
import kotlinx.coroutines.flow.Flow;

public final class PlayerRepository {
    public final FeedApi api;
    public final ValueHolder config;
    public final ConnectionHolder prefs;
    public final SocialApi scope;

    /**
     * The parameter order differs from the field order: socialApi is stored in scope and feedApi
     * in api.
     */
    public PlayerRepository(SocialApi socialApi, FeedApi feedApi, ConnectionHolder connectionHolder, ValueHolder valueHolder) {
        this.scope = socialApi;
        this.api = feedApi;
        this.prefs = connectionHolder;
        this.config = valueHolder;
    }

    /** Follows the player: the answer's data is the new follow state (FollowStatusData). */
    @SuppressWarnings("unchecked")
    public final Flow<com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData>> playerFeed(SelectedPlayer selectedPlayer) {
        // Each call builds a new ApiCaller from an extractor, a lambda capturing this repository
        // and the player, and the error parser and connection manager taken from prefs. Its
        // getService() result is cast unchecked to the Flow type.
        return (Flow) new ApiCaller(new BaseDataExtractorTen(2, null), new SelectedPlayerLambda(this, selectedPlayer, null), this.prefs.getErrorParser(), this.prefs.getConnectionManager()).getService();
    }

    /** The same follow request, as the social view model's select-player flow names it. */
    public final Flow<com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData>> playerProfile(SelectedPlayer selectedPlayer) {
        return playerFeed(selectedPlayer);
    }
}
