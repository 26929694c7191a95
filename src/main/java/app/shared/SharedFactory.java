package app.shared;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface SharedFactory extends dagger.internal.Factory<Object> {
}
