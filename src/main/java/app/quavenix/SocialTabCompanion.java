package app.quavenix;

/** SocialTab's companion object (it holds no members of its own). */
public final class SocialTabCompanion {
}
