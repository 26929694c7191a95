package app.injection;

/**
 * Declares no members of its own, so it carries exactly the contract of di.Provider2.
 */
public abstract class ProviderBase extends di.Provider2 {
}
