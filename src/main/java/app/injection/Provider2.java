package app.injection;

/** javax.inject.Provider under the name these files use. */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
