package app.binding;

import android.view.View;
import android.widget.ImageView;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetContentBinding;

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

    /** The slip's header, coupon, quick-bet and played parts (layout jalvedor_sheet_content). */
    public final JalveDorSheetContentBinding content;

    /** The same result view as resultView, under the name the sheet reads. */
    public final JalveDorResultViewNew JalveDorResult;

    /** The result view's buttons, under the name the main screen reads them by. */
    public final JalveDorResultViewNew actionsView;

    /** The result's status icon: the played coupon's animation, which a slip of several odds hides again. */
    public final ImageView jalveDorContent;

    /** The result view under the name the bet-now flow puts into its loading state. */
    public final JalveDorResultViewNew submitButton;

    /** The result view as the placed bet's circular reveal (JalveDorRevealRunnable) names it. */
    public final JalveDorResultViewNew revealView;

    /**
     * All three are stored as given, with no null checks.
     */
    public JalveDorSheetBinding(JalveDorSheetViewNew sheet, ViewModelLazy stateBinding,
            JalveDorResultViewNew resultView) {
        this.sheet = sheet;
        this.stateBinding = stateBinding;
        this.resultView = resultView;
        this.content = stateBinding.divider instanceof JalveDorSheetContentBinding
                ? (JalveDorSheetContentBinding) stateBinding.divider : null;
        this.JalveDorResult = resultView;
        this.actionsView = resultView;
        this.jalveDorContent = resultView.getBinding().icon;
        this.submitButton = resultView;
        this.revealView = resultView;
    }

    /** Inflates layout jalvedor_sheet into the sheet view, which becomes the root. */
    public static JalveDorSheetBinding inflate(LayoutInflater inflater, JalveDorSheetViewNew sheet) {
        inflater.inflate(R.layout.jalvedor_sheet, sheet);
        return new JalveDorSheetBinding(sheet,
                new ViewModelLazy(JalveDorSheetContentBinding.bind(sheet.findViewById(R.id.content))),
                (JalveDorResultViewNew) sheet.findViewById(R.id.JalveDorResult));
    }

    @Override
    public final View getRoot() {
        // Returns the sheet itself, not a wrapping layout.
        return sheet;
    }
}
