package app.cache;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface CacheFactory extends dagger.internal.Factory<Object> {
}
