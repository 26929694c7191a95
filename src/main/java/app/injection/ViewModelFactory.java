/*
 * Creates view models by class from a map of providers. An exact key wins; otherwise the first key
 * that is a subclass of the requested class is used; with neither, the request fails.
 */
package app.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

/**
 * The screens' view model factory (AppComponent.viewModelFactoryProvider): creates each view model
 * with the provider the app component keeps for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<?>, Provider<?>> creators;

    public ViewModelFactory(Map<Class<?>, Provider<?>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            // The map's iteration order decides which key is picked when several keys extend
            // modelClass.
            for (Map.Entry<Class<?>, Provider<?>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
        }
        // The cast is unchecked, so a provider stored under the wrong key fails only where the
        // caller uses the result.
        return (T) creator.get();
    }
}
