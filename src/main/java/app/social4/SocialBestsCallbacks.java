/*
 * Callbacks a SocialCardAdapter's click listeners invoke, carrying player ids, a follow status
 * with username, or a retry request.
 */
package app.social4;

public interface SocialBestsCallbacks {
    void onCommentClick(String str);

    void onFollowClick(String str);

    void onFollowStatusClick(int i, String str, String str2);

    void onPlayerClick(String str);

    void onRetry();
}
