package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker;
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText;
import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar;

/**
 * Views of the registration form: name, e-mail, phone, birth date, password and confirmation, contract check boxes, the web step (layout num_layout_0025).
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout registerContent;

    @NonNull
    public final FragmentToolbar toolbar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final ObleliaTextView titleText;

    @NonNull
    public final ObleliaTextView hintText;

    @NonNull
    public final TextView infoTextTop;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TTextInputEditText firstNameEdit;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TTextInputEditText lastNameEdit;

    @NonNull
    public final ObleliaTextView lastNameDescText;

    @NonNull
    public final ObleliaTextView lastNameError;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TTextInputEditText emailEdit;

    @NonNull
    public final ObleliaTextView emailError;

    @NonNull
    public final LinearLayout phoneSection;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TTextInputEditText phoneEdit;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final AutoCompleteTextView dropDown;

    @NonNull
    public final RegisterDatePicker datePicker;

    /** The same views under the names the register screen's tasks read. */
    public final RegisterDatePicker birthDatePicker;
    public final TextInputLayout dropdownLayout;
    public final AutoCompleteTextView dropdownInput;

    @NonNull
    public final ObleliaTextView dateText;

    @NonNull
    public final ObleliaTextView dateError;

    @NonNull
    public final TextView infoTextMiddle;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TTextInputEditText passwordEdit;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final TTextInputEditText confirmEdit;

    @NonNull
    public final ConstraintLayout agreementSection;

    @NonNull
    public final LinearLayout newsletterRow;

    @NonNull
    public final CheckBox newsletterCheck;

    @NonNull
    public final ObleliaTextView newsletterText;

    @NonNull
    public final CheckBox termsCheck;

    @NonNull
    public final ObleliaTextView termsText;

    @NonNull
    public final ConstraintLayout privacyRow;

    @NonNull
    public final CheckBox privacyCheck;

    @NonNull
    public final ObleliaTextView privacyText;

    @NonNull
    public final TextView infoTextBottom;

    @NonNull
    public final ObleliaTextView signupText;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final TouchyWebView webView;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ProgressBar progressBar;

    public ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull RegisterDatePicker datePicker, @NonNull AutoCompleteTextView dropDown, @NonNull TTextInputEditText firstNameEdit, @NonNull TextInputLayout firstNameLayout, @NonNull ObleliaTextView titleText, @NonNull AppCompatImageView headerImage, @NonNull FrameLayout progressContainer, @NonNull CheckBox termsCheck, @NonNull ObleliaTextView termsText, @NonNull TTextInputEditText lastNameEdit, @NonNull TextInputLayout lastNameLayout, @NonNull ObleliaTextView hintText, @NonNull TTextInputEditText emailEdit, @NonNull TextInputLayout emailLayout, @NonNull ObleliaTextView emailError, @NonNull TTextInputEditText passwordEdit, @NonNull TextInputLayout passwordLayout, @NonNull LinearLayout formContainer, @NonNull ProgressBar progressBar, @NonNull TTextInputEditText phoneEdit, @NonNull TextInputLayout phoneLayout, @NonNull FrameLayout webContainer, @NonNull TouchyWebView webView, @NonNull TextInputLayout dateLayout, @NonNull ObleliaTextView dateText, @NonNull CheckBox newsletterCheck, @NonNull ObleliaTextView newsletterText, @NonNull TextView infoTextTop, @NonNull TextView infoTextMiddle, @NonNull TextView infoTextBottom, @NonNull ScrollView scrollView, @NonNull TTextInputEditText confirmEdit, @NonNull TextInputLayout confirmLayout, @NonNull FragmentToolbar toolbar, @NonNull CheckBox privacyCheck, @NonNull ObleliaTextView privacyText) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.dropDown = dropDown;
        this.firstNameEdit = firstNameEdit;
        this.firstNameLayout = firstNameLayout;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.progressContainer = progressContainer;
        this.termsCheck = termsCheck;
        this.termsText = termsText;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.hintText = hintText;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.emailError = emailError;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.formContainer = formContainer;
        this.progressBar = progressBar;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.webContainer = webContainer;
        this.webView = webView;
        this.dateLayout = dateLayout;
        this.birthDatePicker = datePicker;
        this.dropdownLayout = dateLayout;
        this.dropdownInput = dropDown;
        this.dateText = dateText;
        this.newsletterCheck = newsletterCheck;
        this.newsletterText = newsletterText;
        this.infoTextTop = infoTextTop;
        this.infoTextMiddle = infoTextMiddle;
        this.infoTextBottom = infoTextBottom;
        this.scrollView = scrollView;
        this.confirmEdit = confirmEdit;
        this.confirmLayout = confirmLayout;
        this.toolbar = toolbar;
        this.privacyCheck = privacyCheck;
        this.privacyText = privacyText;
        this.registerContent = rootView.findViewById(R.id.registerContent);
        this.lastNameDescText = rootView.findViewById(R.id.lastNameDescText);
        this.lastNameError = rootView.findViewById(R.id.lastNameError);
        this.phoneSection = rootView.findViewById(R.id.num_id_0784);
        this.dateError = rootView.findViewById(R.id.dateError);
        this.agreementSection = rootView.findViewById(R.id.num_id_07df);
        this.newsletterRow = rootView.findViewById(R.id.num_id_07e0);
        this.privacyRow = rootView.findViewById(R.id.num_id_0b10);
        this.signupText = rootView.findViewById(R.id.num_id_09b0);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.num_layout_0025, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        return new ActivityRegisterBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.num_id_03d0),
                rootView.findViewById(R.id.num_id_0422),
                rootView.findViewById(R.id.num_id_052b),
                rootView.findViewById(R.id.num_id_052c),
                rootView.findViewById(R.id.num_id_052d),
                rootView.findViewById(R.id.num_id_058b),
                rootView.findViewById(R.id.num_id_05ab),
                rootView.findViewById(R.id.num_id_05d0),
                rootView.findViewById(R.id.num_id_05d1),
                rootView.findViewById(R.id.num_id_0669),
                rootView.findViewById(R.id.num_id_066a),
                rootView.findViewById(R.id.num_id_06a3),
                rootView.findViewById(R.id.num_id_06e0),
                rootView.findViewById(R.id.num_id_06e2),
                rootView.findViewById(R.id.num_id_06e4),
                rootView.findViewById(R.id.num_id_0771),
                rootView.findViewById(R.id.num_id_0773),
                rootView.findViewById(R.id.num_id_0774),
                rootView.findViewById(R.id.num_id_0775),
                rootView.findViewById(R.id.num_id_0788),
                rootView.findViewById(R.id.num_id_0789),
                rootView.findViewById(R.id.num_id_079b),
                rootView.findViewById(R.id.num_id_079c),
                rootView.findViewById(R.id.num_id_07aa),
                rootView.findViewById(R.id.num_id_07dd),
                rootView.findViewById(R.id.num_id_07e2),
                rootView.findViewById(R.id.num_id_07e3),
                rootView.findViewById(R.id.num_id_0812),
                rootView.findViewById(R.id.num_id_0813),
                rootView.findViewById(R.id.num_id_0814),
                rootView.findViewById(R.id.num_id_083e),
                rootView.findViewById(R.id.num_id_08f6),
                rootView.findViewById(R.id.num_id_08f7),
                rootView.findViewById(R.id.num_id_09ee),
                rootView.findViewById(R.id.num_id_0b0f),
                rootView.findViewById(R.id.num_id_0b11));
    }

    /** The register steps' name for the header image. */
    public AppCompatImageView getLogoImage() {
        return headerImage;
    }
}
