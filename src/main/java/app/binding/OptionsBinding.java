package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The filter chips of the bank filter's option panel, by the filter each selects. The last argument is the kind
 * that the merged binding class was built with; this binding has one kind.
 */
public final class OptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View all;

    @NonNull
    public final View internet;

    @NonNull
    public final View mobile;

    @NonNull
    public final View phone;

    @NonNull
    public final View withCard;

    @NonNull
    public final View withoutCard;

    public OptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View all, @NonNull View internet,
                          @NonNull View mobile, @NonNull View phone, @NonNull View withCard,
                          @NonNull View withoutCard, int kind) {
        this.rootView = rootView;
        this.all = all;
        this.internet = internet;
        this.mobile = mobile;
        this.phone = phone;
        this.withCard = withCard;
        this.withoutCard = withoutCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
