/*
 * Holds the views of the password-reminder bottom sheet and exposes several of them under more
 * than one name. inflate builds fragment_password_remind_bottom_sheet detached, attaches it on
 * request and passes the root to bind. bind looks up twenty-two children by id in the
 * constructor's parameter order, and the constructor finds continueText itself. The getters after
 * bind return the same objects as the fields, so phoneRadio, tcField and birthDatePicker each have
 * several names, and a change made through one name shows through all of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker;
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText;

/**
 * Views of the password-remind sheet: identity number and birth date, contact choice (phone or e-mail), send-code and new-password steps (layout fragment_password_remind_bottom_sheet).
 */
public final class PersonalInfoBottomBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageButton ibLiveHelp;

    @NonNull
    public final LinearLayout firstStepLayout;

    @NonNull
    public final FloatedEditText tcField;

    @NonNull
    public final RegisterDatePicker birthDatePicker;

    @NonNull
    public final ObleliaTextView termsText;

    @NonNull
    public final ObleliaTextView errorMessageText;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final RadioButton phoneRadio;

    @NonNull
    public final ObleliaTextView phoneLabel;

    @NonNull
    public final ObleliaTextView phoneValue;

    @NonNull
    public final ObleliaTextView phoneErrorText;

    @NonNull
    public final RadioButton emailRadio;

    @NonNull
    public final ObleliaTextView emailLabel;

    @NonNull
    public final ObleliaTextView emailValue;

    @NonNull
    public final ObleliaTextView mailErrorText;

    /**
     * Typed as a plain View, so code using it gets only View methods without a cast.
     */
    @NonNull
    public final View resourceID;

    @NonNull
    public final ObleliaTextView sendCodeButton;

    @NonNull
    public final ObleliaTextView resendContainer;

    /**
     * A LinearLayout in the button's role rather than a text view; the separate continueText field
     * is looked up on its own in the constructor.
     */
    @NonNull
    public final LinearLayout continueButton;

    @NonNull
    public final ObleliaTextView continueText;

    @NonNull
    public final TextView makeNewPasswordButton;

    @NonNull
    public final ObleliaTextView backButton;

    /**
     * Parameters come in a different order from the field declarations, and bind passes its
     * lookups in exactly this order. Reordering one side without the other would silently swap
     * views of the same type, such as the many ObleliaTextView parameters, since the compiler
     * cannot tell them apart.
     */
    public PersonalInfoBottomBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView termsText, @NonNull RadioButton phoneRadio, @NonNull RadioButton emailRadio, @NonNull LinearLayout contactLayout, @NonNull RegisterDatePicker birthDatePicker, @NonNull LinearLayout firstStepLayout, @NonNull ImageButton ibLiveHelp, @NonNull FloatedEditText tcField, @NonNull ObleliaTextView backButton, @NonNull ObleliaTextView mailErrorText, @NonNull ObleliaTextView phoneErrorText, @NonNull View resourceID, @NonNull ObleliaTextView sendCodeButton, @NonNull ObleliaTextView errorMessageText, @NonNull AppCompatTextView titleText, @NonNull ObleliaTextView emailLabel, @NonNull ObleliaTextView emailValue, @NonNull LinearLayout continueButton, @NonNull TextView makeNewPasswordButton, @NonNull ObleliaTextView phoneLabel, @NonNull ObleliaTextView phoneValue, @NonNull ObleliaTextView resendContainer) {
        this.rootView = rootView;
        this.termsText = termsText;
        this.phoneRadio = phoneRadio;
        this.emailRadio = emailRadio;
        this.contactLayout = contactLayout;
        this.birthDatePicker = birthDatePicker;
        this.firstStepLayout = firstStepLayout;
        this.ibLiveHelp = ibLiveHelp;
        this.tcField = tcField;
        this.backButton = backButton;
        this.mailErrorText = mailErrorText;
        this.phoneErrorText = phoneErrorText;
        this.resourceID = resourceID;
        this.sendCodeButton = sendCodeButton;
        this.errorMessageText = errorMessageText;
        this.titleText = titleText;
        this.emailLabel = emailLabel;
        this.emailValue = emailValue;
        this.continueButton = continueButton;
        this.makeNewPasswordButton = makeNewPasswordButton;
        this.phoneLabel = phoneLabel;
        this.phoneValue = phoneValue;
        this.resendContainer = resendContainer;
        // continueText is not a parameter. It is looked up under rootView here, so the root must
        // already contain its children when the constructor runs, and findViewById returns null
        // when no descendant has the id.
        this.continueText = rootView.findViewById(R.id.continueText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalInfoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the sheet's LinearLayout, which
        // bind casts; with attaching, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_password_remind_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalInfoBottomBinding bind(@NonNull View rootView) {
        // No casts appear because findViewById is generic and its result type is inferred from
        // each constructor parameter; a view of another type under an id still fails with
        // ClassCastException at this call.
        return new PersonalInfoBottomBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.terms_text),
                rootView.findViewById(R.id.phoneRadio),
                rootView.findViewById(R.id.emailRadio),
                rootView.findViewById(R.id.contactLayout),
                rootView.findViewById(R.id.birthDatePicker),
                rootView.findViewById(R.id.firstStepLayout),
                rootView.findViewById(R.id.ibLiveHelp),
                rootView.findViewById(R.id.tcField),
                rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.mailErrorText),
                rootView.findViewById(R.id.phoneErrorText),
                rootView.findViewById(R.id.resourceID),
                rootView.findViewById(R.id.sendCodeButton),
                rootView.findViewById(R.id.errorMessageText),
                rootView.findViewById(R.id.titleText),
                rootView.findViewById(R.id.emailLabel),
                rootView.findViewById(R.id.emailValue),
                rootView.findViewById(R.id.continueButton),
                rootView.findViewById(R.id.makeNewPasswordButton),
                rootView.findViewById(R.id.phoneLabel),
                rootView.findViewById(R.id.phoneValue),
                rootView.findViewById(R.id.resendContainer));
    }

    /** The phone and e-mail choices under the names the sheet's click listener reads (the e-mail radio's tap checks radioSecond). */
    @NonNull
    public RadioButton getRadioFirst() {
        // The first choice is the phone radio, the same object that getSmsOption returns.
        return phoneRadio;
    }

    @NonNull
    public RadioButton getRadioSecond() {
        // The second choice is the e-mail radio, the same object as the emailRadio field.
        return emailRadio;
    }

    /** The birth-date picker under the name the sheet's focus and click handlers read. */
    @NonNull
    public RegisterDatePicker getDateOfBirth() {
        return birthDatePicker;
    }

    /** The identity-number field, where the birth year's Next moves the cursor (EditorActionHandler kind 2). */
    @NonNull
    public FloatedEditText getCodeField() {
        // getCodeField, getInputField and getIdentityInput all return this one tcField, so text,
        // errors or focus set through any of them apply to the same field.
        return tcField;
    }

    /** The identity-number field under the name the sheet's focus handlers read. */
    @NonNull
    public FloatedEditText getInputField() {
        return tcField;
    }

    /** The identity field, birth-date picker and SMS choice under the names ContinueClickListener reads. */
    @NonNull
    public FloatedEditText getIdentityInput() {
        return tcField;
    }

    @NonNull
    public RegisterDatePicker getBirthDateInput() {
        // The same picker as getDateOfBirth and the birthDatePicker field.
        return birthDatePicker;
    }

    @NonNull
    public RadioButton getSmsOption() {
        // The same radio as getRadioFirst, so the SMS option and the first contact choice are one
        // view with one checked state.
        return phoneRadio;
    }
}
