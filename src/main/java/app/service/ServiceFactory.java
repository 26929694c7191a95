package app.service;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface ServiceFactory extends dagger.internal.Factory<Object> {
}
