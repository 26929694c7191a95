package app.binding.holder;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Holds the bet-slip sheet's state binding (its content part) for JalveDorSheetBinding. */
public final class ViewModelLazy {
    public final Object divider;

    /** The list screens' state layout (ListScreenBinding): its root, two buttons and two texts. */
    public final ConstraintLayout errorLayout;
    public final Button goToJalveDorButton;
    public final Button retryButton;
    public final TextView errorText;
    public final TextView messageText;

    public ViewModelLazy(Object divider) {
        this.divider = divider;
        this.errorLayout = null;
        this.goToJalveDorButton = null;
        this.retryButton = null;
        this.errorText = null;
        this.messageText = null;
    }

    public ViewModelLazy(ConstraintLayout root, Button firstButton, Button secondButton, TextView firstText,
            TextView secondText, int kind) {
        this.divider = root;
        this.errorLayout = root;
        this.goToJalveDorButton = firstButton;
        this.retryButton = secondButton;
        this.errorText = firstText;
        this.messageText = secondText;
    }
}
