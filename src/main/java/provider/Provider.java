package provider;

/** javax.inject.Provider under the name these files use. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
