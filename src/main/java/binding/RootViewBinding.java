package binding;

import androidx.viewbinding.ViewBinding;

/**
 * A binding that hands out its root view (app.register.validation.RegisterFormBinding is one).
 */
public interface RootViewBinding extends ViewBinding {
}
