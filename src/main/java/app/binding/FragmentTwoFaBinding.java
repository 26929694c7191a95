/*
 * Holds the views of layout fragment_two_fa: a close control, title and description texts, the
 * code input with its progress bar, remaining-time and resend-code rows, a submit button and the
 * sysaVia section. bind looks up thirteen views by id and passes them with the root to the
 * constructor. The constructor then finds six more views itself by searching that root, so these
 * fields are filled however the binding is built. getRoot returns the root LinearLayout, and
 * textViewDesc is only a second name for obleliaTextViewDesc.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the two-factor code sheet that opens after a login from an untrusted device (layout fragment_two_fa).
 */
public final class FragmentTwoFaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObleliaTextView closeButton;

    @NonNull
    public final ObleliaTextView obleliaTextViewTitle;

    @NonNull
    public final ObleliaTextView obleliaTextViewDesc;

    @NonNull
    public final ObleliaTextView textViewDesc;

    @NonNull
    public final FrameLayout constraintLayout;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final ProgressBar progressBarTwoFA;

    /**
     * The capitalised name is kept as declared. The constructor fills this field with its own
     * lookup of R.id.RemainingTimeContainer, not from a parameter.
     */
    @NonNull
    public final LinearLayout RemainingTimeContainer;

    @NonNull
    public final ObleliaTextView remainingTimeStringTextView;

    @NonNull
    public final ObleliaTextView remainingTimeText;

    @NonNull
    public final LinearLayout SendNewCodeContainer;

    @NonNull
    public final RelativeLayout resendCodeButton;

    @NonNull
    public final ObleliaTextView resendCodeTextView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ObleliaTextView divider;

    @NonNull
    public final LinearLayout sysaViaLinearLayout;

    @NonNull
    public final ObleliaTextView sysaViaTitle;

    @NonNull
    public final ObleliaTextView sysaViaContainer;

    /**
     * Despite its name this field is an ImageView, and bind fills it from R.id.img_support.
     */
    @NonNull
    public final ImageView sysaViaTextView;

    /**
     * Parameter order does not follow field order: sysaViaTextView comes second and the
     * description comes before the title. bind relies on this exact sequence, so reordering either
     * list swaps same-typed views such as the ObleliaTextView arguments without any error.
     */
    public FragmentTwoFaBinding(@NonNull LinearLayout rootView, @NonNull ImageView sysaViaTextView, @NonNull ObleliaTextView obleliaTextViewDesc, @NonNull ObleliaTextView obleliaTextViewTitle, @NonNull ObleliaTextView closeButton, @NonNull FrameLayout constraintLayout, @NonNull ObleliaTextView sysaViaContainer, @NonNull LinearLayout sysaViaLinearLayout, @NonNull ObleliaTextView sysaViaTitle, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull ProgressBar progressBarTwoFA, @NonNull ObleliaTextView remainingTimeStringTextView, @NonNull ObleliaTextView resendCodeTextView) {
        this.rootView = rootView;
        this.sysaViaTextView = sysaViaTextView;
        this.obleliaTextViewDesc = obleliaTextViewDesc;
        this.obleliaTextViewTitle = obleliaTextViewTitle;
        this.closeButton = closeButton;
        this.constraintLayout = constraintLayout;
        this.sysaViaContainer = sysaViaContainer;
        this.sysaViaLinearLayout = sysaViaLinearLayout;
        this.sysaViaTitle = sysaViaTitle;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.progressBarTwoFA = progressBarTwoFA;
        this.remainingTimeStringTextView = remainingTimeStringTextView;
        this.resendCodeTextView = resendCodeTextView;
        // These six views are searched for under rootView at construction time, so the root passed
        // in must already contain them. findViewById yields null for an absent id, which leaves
        // that field null.
        this.RemainingTimeContainer = rootView.findViewById(R.id.RemainingTimeContainer);
        this.remainingTimeText = rootView.findViewById(R.id.remainingTimeText);
        this.SendNewCodeContainer = rootView.findViewById(R.id.SendNewCodeContainer);
        this.resendCodeButton = rootView.findViewById(R.id.resendCodeButton);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.divider = rootView.findViewById(R.id.divider);
        // Reads the field assigned above, so both names refer to the same text view.
        this.textViewDesc = this.obleliaTextViewDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation. Attaching happens
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_two_fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTwoFaBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout. Each found view is cast to its parameter's type as it
        // is passed, so a type change in the layout shows up here as ClassCastException.
        return new FragmentTwoFaBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.img_support),
                rootView.findViewById(R.id.obleliaTextViewDesc),
                rootView.findViewById(R.id.obleliaTextViewTitle),
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.constraintLayout),
                rootView.findViewById(R.id.sysaViaContainer),
                rootView.findViewById(R.id.sysaViaLinearLayout),
                rootView.findViewById(R.id.sysaViaTitle),
                rootView.findViewById(R.id.textInputEditText),
                rootView.findViewById(R.id.textInputLayout),
                rootView.findViewById(R.id.progressBarTwoFA),
                rootView.findViewById(R.id.remainingTimeStringTextView),
                rootView.findViewById(R.id.resendCodeTextView));
    }
}
