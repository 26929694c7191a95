package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.holder.ViewModelLazy;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorResultViewNew;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetViewNew;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class JalveDorSheetBinding implements ViewBinding {
    /**
     * The sheet is also the root that getRoot returns; there is no separate container field.
     */
    public final JalveDorSheetViewNew sheet;

    public final ViewModelLazy stateBinding;

    public final JalveDorResultViewNew resultView;

    /**
     * All three are stored as given, with no null checks.
     */
    public JalveDorSheetBinding(JalveDorSheetViewNew sheet, ViewModelLazy stateBinding,
            JalveDorResultViewNew resultView) {
        this.sheet = sheet;
        this.stateBinding = stateBinding;
        this.resultView = resultView;
    }

    @Override
    public final View getRoot() {
        // Returns the sheet itself, not a wrapping layout.
        return sheet;
    }
}
