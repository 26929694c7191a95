package app.session;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface SessionFactory extends dagger.internal.Factory<Object> {
}
