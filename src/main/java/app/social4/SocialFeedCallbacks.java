/*
 * Click callbacks for a social feed: one for a tapped event inside a feed and one for the feed
 * itself.
 */
package app.social4;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedEvent;

public interface SocialFeedCallbacks {
    void onEventClick(SocialFeedEvent popularEvent);

    void onFeedClick(SocialFeed feed);
}
