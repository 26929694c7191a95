package app.feature;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface FeatureFactory extends dagger.internal.Factory<Object> {
}
