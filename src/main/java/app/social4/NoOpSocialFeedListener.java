package app.social4;

/**
 * This compiles with an empty body only while CommentsHandler leaves no abstract method to
 * implement.
 */
public final class NoOpSocialFeedListener implements CommentsHandler {
}
