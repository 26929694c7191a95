package app.social4;

import com.oblelia.data.model.socialFeed.SocialComment;
import com.oblelia.data.model.socialFeed.SocialFeed;

/**
 * What a comment row reports to its screen: a tap on a commenter and a reply to a comment. Both
 * have empty defaults, so a screen or a no-op listener overrides only what it handles.
 */
public interface CommentsHandler {
    default void onUserClick(String userId) {
    }

    default void onCommentAdded(SocialFeed feed, SocialComment comment) {
    }
}
