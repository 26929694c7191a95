package app.local;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface LocalFactory extends dagger.internal.Factory<Object> {
}
