package app.injection;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface ComponentHolder extends dagger.internal.Factory<Object> {
}
