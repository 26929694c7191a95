package app.core;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface CoreFactory extends dagger.internal.Factory<Object> {
}
