package providers;

/**
 * A provider as the DI code names it; the same as javax.inject.Provider.
 */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
