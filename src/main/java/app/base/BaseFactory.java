package app.base;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface BaseFactory extends dagger.internal.Factory<Object> {
}
