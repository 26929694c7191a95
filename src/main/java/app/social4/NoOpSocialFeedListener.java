package app.social4;

/**
 * This compiles with an empty body only while SocialFeedListener2 leaves no abstract method to
 * implement.
 */
public final class NoOpSocialFeedListener implements SocialFeedListener2 {
}
