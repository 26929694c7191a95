package app.store;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface StoreFactory extends dagger.internal.Factory<Object> {
}
