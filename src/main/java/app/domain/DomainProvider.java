package app.domain;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface DomainProvider extends dagger.internal.Factory<Object> {
}
