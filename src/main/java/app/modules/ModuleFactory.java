package app.modules;

/** A binding factory of the app component (AppComponent keeps fields of this type). */
public interface ModuleFactory extends dagger.internal.Factory<Object> {
}
