package app.api;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface ApiFactory extends dagger.internal.Factory<Object> {
}
