package app.config;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface ConfigFactory extends dagger.internal.Factory<Object> {
}
