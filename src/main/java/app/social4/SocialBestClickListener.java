/*
 * Routes a click to the SocialCardAdapter's clickListeners using the player of a
 * SocialBestsResult, with switching_field choosing the callback. Values 0, 1, 2 and 4 open the
 * player through onPlayerClick, 3 and any value outside 0 to 5 call onFollowClick, and 5 calls
 * onFollowStatusClick with the player's follow status, id and username.
 */
package app.social4;

import android.view.View;

import com.oblelia.data.model.socialnew.kings.SocialBestsResult;

public final class SocialBestClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so one listener instance always makes the same call.
     */
    public final int switching_field;
    public final SocialCardAdapter adapter;
    public final SocialBestsResult result;

    public SocialBestClickListener(SocialCardAdapter socialCardAdapter, SocialBestsResult socialBestsResult, int i) {
        this.switching_field = i;
        this.adapter = socialCardAdapter;
        this.result = socialBestsResult;
    }

    @Override
    public final void onClick(View view) {
        SocialCardAdapter socialCardAdapter = this.adapter;
        switch (this.switching_field) {
            case 0:
                // Each branch reads the player at click time, so the call reflects the result's
                // player as it is when tapped.
                String id = this.result.getPlayer().getId();
                socialCardAdapter.clickListeners.onPlayerClick(id);
                return;
            case 1:
                String id2 = this.result.getPlayer().getId();
                socialCardAdapter.clickListeners.onPlayerClick(id2);
                return;
            case 2:
                String id3 = this.result.getPlayer().getId();
                socialCardAdapter.clickListeners.onPlayerClick(id3);
                return;
            case 3:
                String id4 = this.result.getPlayer().getId();
                socialCardAdapter.clickListeners.onFollowClick(id4);
                return;
            case 4:
                String id5 = this.result.getPlayer().getId();
                socialCardAdapter.clickListeners.onPlayerClick(id5);
                return;
            case 5:
                SocialBestsResult socialBestsResult = this.result;
                String id6 = socialBestsResult.getPlayer().getId();
                String username = socialBestsResult.getPlayer().getUsername();
                // The status goes first, matching onFollowStatusClick(int, String, String): a
                // status of 1 for player "p" with name "n" calls onFollowStatusClick(1, "p", "n").
                int followedStatus = socialBestsResult.getPlayer().getFollowedStatus();
                socialCardAdapter.clickListeners.onFollowStatusClick(followedStatus, id6, username);
                return;
            // Any value not listed above, including negatives, falls through to onFollowClick.
            default:
                String id7 = this.result.getPlayer().getId();
                socialCardAdapter.clickListeners.onFollowClick(id7);
                return;
        }
    }
}
