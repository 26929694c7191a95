package app.social4;

import com.oblelia.data.model.socialFeed.SocialComment;
import com.oblelia.data.model.socialFeed.SocialFeed;

/**
 * No method has a default, so implementations must supply all four.
 */
public interface SocialFeedListener {
    void onUserClick(String str);

    /** A comment author's tap (ActionLambda kind 6): the same as tapping the player. */
    default void openPlayerProfile(String playerId) {
        onUserClick(playerId);
    }

    void onFeedSelected(SocialFeed socialFeed);

    void onCommentAdded(SocialFeed socialFeed, SocialComment socialComment);

    void onIndexChanged(int i);

    void onEventClicked(int eventId);
}
