package app.data;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface DataFactory extends dagger.internal.Factory<Object> {
}
