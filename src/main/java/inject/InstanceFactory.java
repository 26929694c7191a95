package inject;

/** A dagger factory under the name the generated factories of the bulletin strings use. */
public interface InstanceFactory<T> extends dagger.internal.Factory<T> {
}
