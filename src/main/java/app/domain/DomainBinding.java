package app.domain;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface DomainBinding extends dagger.internal.Factory<Object> {
}
