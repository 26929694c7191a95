/*
 * Serves two roles, chosen by type: a view binding (type 1) built by bind from a fixed set of
 * child views, and the registration form's validation state (type 0) built from a
 * RegisterActivity. Both constructors fill the same Object slots with different contents, so a
 * slot's meaning depends on type. In the form role, bindField and bindCheckBox register inputs
 * under indices into validStates, a list of 0/1 flags. Listeners update single flags as the user
 * edits, and validateAll recomputes every bound field. getVisibleFields reports which visible
 * layouts are empty, in error or focused.
 */
package app.register.validation;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.TaggedAdapter;
import binding.RootViewBinding;
import extensions.ViewUtils;
import app.tasks.AddAccountBinding;
import collections.ArrayUtils;
import app.holder2.ViewFinder;
import app.wrapper.MultiTypeHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity;
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker;
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import java.util.ArrayList;

public final class RegisterFormBinding implements RootViewBinding {
    // 0: registration form, 1: layout binding
    public final int type;
    /**
     * Only the view-binding constructor assigns this, and getRoot casts it according to type.
     */
    public KeyEvent.Callback root;

    // Shared slots: validators and form state for the registration form, child views for the layout binding
    public final Object phoneValidator;
    public final Object multiTypeHolder;
    public final Object taggedAdapter;
    public final Object passwordValidator;
    public final Object requiredValidator;
    public final Object loadingView;
    public final Object addAccountBinding;
    /**
     * Validity flags indexed by field or checkbox index, where 0 means invalid and 1 means valid.
     * The form constructor creates twelve entries, so only indices 0 to 11 can be set.
     */
    public final Object validStates;
    /**
     * TextInputLayouts that getVisibleFields scans. The form constructor starts it empty, nothing
     * in this class adds to it, and getLayoutList exposes it for filling.
     */
    public final Object layouts;
    /**
     * Holds one FieldEntry per bindField call, in call order, and validateAll visits them in that
     * order.
     */
    public final Object fieldEntries;
    /**
     * Set only by the view-binding constructor, like bottomText.
     */
    public View footerText;
    public View bottomText;

    /**
     * Used by bind. Each found view goes into the shared slots in parameter order, so the slot
     * names do not describe what a type 1 binding holds.
     */
    public RegisterFormBinding(
            ViewGroup group,
            View headerText,
            TextView errorText,
            View subtitleText,
            View hintText,
            ImageView iconView,
            ObleliaTextView statusText,
            TextView detailText,
            View noteText,
            View startIcon,
            View endIcon,
            View footerText,
            View bottomText,
            int type
    ) {
        this.type = type;
        root = group;
        phoneValidator = headerText;
        multiTypeHolder = errorText;
        taggedAdapter = subtitleText;
        passwordValidator = hintText;
        requiredValidator = iconView;
        loadingView = statusText;
        addAccountBinding = detailText;
        // On a type 1 binding validStates, layouts and fieldEntries hold views, so the list casts
        // in the form methods throw ClassCastException there.
        validStates = noteText;
        layouts = startIcon;
        fieldEntries = endIcon;
        this.footerText = footerText;
        this.bottomText = bottomText;
    }

    /**
     * Looks up twenty-four children of rootView in a fixed order, keeping twelve of them and
     * checking the rest only for presence. id is updated before every lookup. When a lookup
     * returns null, the nested checks fall through with id still naming that view, and the method
     * throws NullPointerException carrying its resource name.
     */
    public static RegisterFormBinding bind(View rootView) {
        int id = 2131362381;
        // Each lookup runs only after the previous one succeeded, so at most one missing view is
        // reported, always the first in this order.
        if ((Barrier) ViewFinder.findChildView(2131362381, rootView) != null) {
            id = 2131362390;
            ObleliaTextView headerText = (ObleliaTextView) ViewFinder.findChildView(2131362390, rootView);
            if (headerText != null) {
                id = 2131362397;
                TextView errorText = (TextView) ViewFinder.findChildView(2131362397, rootView);
                if (errorText != null) {
                    id = 2131362398;
                    ObleliaTextView subtitleText = (ObleliaTextView) ViewFinder.findChildView(2131362398, rootView);
                    if (subtitleText != null) {
                        id = 2131362838;
                        ObleliaTextView hintText = (ObleliaTextView) ViewFinder.findChildView(2131362838, rootView);
                        if (hintText != null) {
                            id = 2131362840;
                            if ((Barrier) ViewFinder.findChildView(2131362840, rootView) != null) {
                                id = 2131362940;
                                ImageView iconView = (ImageView) ViewFinder.findChildView(2131362940, rootView);
                                if (iconView != null) {
                                    id = 2131362974;
                                    if ((ObleliaTextView) ViewFinder.findChildView(2131362974, rootView) != null) {
                                        id = 2131362975;
                                        if ((ObleliaTextView) ViewFinder.findChildView(2131362975, rootView) != null) {
                                            id = 2131363008;
                                            if ((ObleliaTextView) ViewFinder.findChildView(2131363008, rootView) != null) {
                                                id = 2131363009;
                                                if ((ObleliaTextView) ViewFinder.findChildView(2131363009, rootView) != null) {
                                                    id = 2131363065;
                                                    if ((Barrier) ViewFinder.findChildView(2131363065, rootView) != null) {
                                                        id = 2131363074;
                                                        ObleliaTextView statusText = (ObleliaTextView) ViewFinder.findChildView(2131363074, rootView);
                                                        if (statusText != null) {
                                                            id = 2131363082;
                                                            TextView detailText = (TextView) ViewFinder.findChildView(2131363082, rootView);
                                                            if (detailText != null) {
                                                                id = 2131363083;
                                                                ObleliaTextView noteText = (ObleliaTextView) ViewFinder.findChildView(2131363083, rootView);
                                                                if (noteText != null) {
                                                                    id = 2131363363;
                                                                    ImageView startIcon = (ImageView) ViewFinder.findChildView(2131363363, rootView);
                                                                    if (startIcon != null) {
                                                                        id = 2131363365;
                                                                        if ((Barrier) ViewFinder.findChildView(2131363365, rootView) != null) {
                                                                            id = 2131363374;
                                                                            ImageView endIcon = (ImageView) ViewFinder.findChildView(2131363374, rootView);
                                                                            if (endIcon != null) {
                                                                                id = 2131363484;
                                                                                ObleliaTextView footerText = (ObleliaTextView) ViewFinder.findChildView(2131363484, rootView);
                                                                                if (footerText != null) {
                                                                                    id = 2131363930;
                                                                                    if ((ObleliaTextView) ViewFinder.findChildView(2131363930, rootView) != null) {
                                                                                        id = 2131363931;
                                                                                        if ((ObleliaTextView) ViewFinder.findChildView(2131363931, rootView) != null) {
                                                                                            id = 2131364043;
                                                                                            ObleliaTextView bottomText = (ObleliaTextView) ViewFinder.findChildView(2131364043, rootView);
                                                                                            if (bottomText != null) {
                                                                                                id = 2131364296;
                                                                                                if ((ObleliaTextView) ViewFinder.findChildView(2131364296, rootView) != null) {
                                                                                                    id = 2131364297;
                                                                                                    if ((ObleliaTextView) ViewFinder.findChildView(2131364297, rootView) != null) {
                                                                                                        // Reached only when every lookup succeeded. rootView
                                                                                                        // must be a ConstraintLayout or this cast throws
                                                                                                        // ClassCastException.
                                                                                                        return new RegisterFormBinding(
                                                                                                                (ConstraintLayout) rootView,
                                                                                                                headerText,
                                                                                                                errorText,
                                                                                                                subtitleText,
                                                                                                                hintText,
                                                                                                                iconView,
                                                                                                                statusText,
                                                                                                                detailText,
                                                                                                                noteText,
                                                                                                                startIcon,
                                                                                                                endIcon,
                                                                                                                footerText,
                                                                                                                bottomText,
                                                                                                                1
                                                                                                        );
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Recomputes the flag and error display of every bound field. An empty field that should not
     * be flagged is reset and keeps its current flag. A passing field gets flag 1 and its error
     * cleared. A failing field gets flag 0 and the validator's message, which becomes an empty
     * string if there is no validator or the message is null.
     */
    public static void validateAll(RegisterFormBinding binding) {
        for (FieldEntry entry : (ArrayList<FieldEntry>) binding.fieldEntries) {
            Validator validator = entry.validator;
            ArrayList states = (ArrayList) binding.validStates;

            // Required fields are judged only by whether their text is non-empty; isValid is not
            // called in this branch.
            if (validator instanceof RequiredValidator) {
                RequiredValidator required = null;
                String text;
                if (entry.field != null) {
                    Editable e = entry.field.getText();
                    text = e != null ? e.toString() : null;
                } else {
                    text = null;
                }

                // A null field or null text is treated as an empty string.
                if (text == null) {
                    text = "";
                }

                if (validator instanceof RequiredValidator) {
                    required = (RequiredValidator) validator;
                }

                // An empty required field that was never focused is reset instead of flagged
                if (required != null && text.length() == 0 && !required.touched) {
                    if (entry.layout != null) {
                        ViewUtils.setInputHelperText(entry.layout, null, 3);
                    }

                    continue;
                }

                if (validator != null) {
                    // Example: a required field reading "Ann" bound at index 2 sets slot 2 to 1
                    // and clears the helper background.
                    if (text.length() > 0) {
                        states.set(entry.index, 1);

                        if (entry.layout != null) {
                            ViewUtils.setHelperTextBackground(entry.layout, null);
                        }

                        continue;
                    }
                }

                // Reached for an empty field that was touched, which gets flag 0 and the required
                // message with its icon.
                states.set(entry.index, 0);

                if (entry.layout != null) {
                    String err = validator != null
                            ? validator.getErrorMessage()
                            : null;

                    if (err == null) {
                        err = "";
                    }

                    ViewUtils.showInputErrorWithIcon(entry.layout, err, true);
                }
            } else {
                // For other validators an empty field is left neutral: hover off, helper text
                // reset, flag unchanged. A null field skips this check and is validated below as
                // an empty string.
                if (entry.field != null) {
                    CharSequence t = entry.field.getText();
                    if (t != null && t.length() == 0) {
                        if (entry.layout != null) {
                            entry.layout.setHovered(false);
                        }

                        if (entry.layout != null) {
                            ViewUtils.setInputHelperText(entry.layout, null, 3);
                        }

                        continue;
                    }
                }

                if (validator != null) {
                    String text;
                    if (entry.field != null) {
                        Editable t = entry.field.getText();
                        text = t != null ? t.toString() : null;
                    } else {
                        text = null;
                    }

                    if (text == null) {
                        text = "";
                    }

                    // Example: an entry at index 5 whose validator rejects its text falls through,
                    // turning hover off, setting slot 5 to 0 and showing the message. Hover is
                    // turned on only for values that pass.
                    if (validator.isValid(text)) {
                        states.set(entry.index, 1);

                        if (entry.layout != null) {
                            ViewUtils.setHelperTextBackground(entry.layout, null);
                        }

                        if (entry.layout != null) {
                            entry.layout.setHovered(true);
                        }

                        continue;
                    }
                }

                if (entry.layout != null) {
                    entry.layout.setHovered(false);
                }

                states.set(entry.index, 0);

                // The error icon is shown for every failing non-required validator except
                // PasswordValidator.
                boolean icon = !(validator instanceof PasswordValidator);
                if (entry.layout != null) {
                    String err = validator != null
                            ? validator.getErrorMessage()
                            : null;

                    if (err == null) {
                        err = "";
                    }

                    ViewUtils.showInputErrorWithIcon(entry.layout, err, icon);
                }
            }
        }
    }

    /**
     * A missing checkbox marks its slot valid at once, since no listener will ever update it. A
     * present checkbox gets a CheckBoxListener that rewrites the slot on each change, and until
     * then the slot keeps its current value.
     */
    public void bindCheckBox(
            CheckBox box,
            int index,
            TextInputLayout layout
    ) {
        if (box == null) {
            ((ArrayList) this.validStates).set(index, 1);
        }

        if (box != null) {
            RegisterFormBinding form = this;
            box.setOnCheckedChangeListener(
                    new CheckBoxListener(
                            form,
                            index,
                            layout,
                            box
                    )
            );
        }
    }

    /**
     * A missing field marks its slot 1, but the entry is still added. validateAll therefore visits
     * it and, with a non-required validator, tests the empty string and can reset the slot to 0. A
     * present field gets an IndexedFocusListener carrying the same index.
     */
    public void bindField(
            TextInputLayout layout,
            EditText field,
            Validator validator,
            int index
    ) {
        if (field == null) {
            ((ArrayList) this.validStates).set(index, 1);
        }

        FieldEntry entry = new FieldEntry(layout, field, validator, index);
        ((ArrayList) this.fieldEntries).add(entry);

        if (field != null) {
            RegisterFormBinding form = this;
            field.setOnFocusChangeListener(
                    new IndexedFocusListener(
                            form,
                            field,
                            layout,
                            validator,
                            index
                    )
            );
        }
    }

    /**
     * Scans layouts in order and keeps each VISIBLE layout that is empty, has its error enabled or
     * has focus. Each kept layout is paired with true when its edit text is missing or empty.
     * Example: a visible layout holding "abc" with error enabled is kept as (layout, false),
     * without error or focus it is skipped, and a GONE one is never examined.
     */
    public ArrayList<kotlin.Pair<TextInputLayout, Boolean>> getVisibleFields() {
        ArrayList<kotlin.Pair<TextInputLayout, Boolean>> visible = new ArrayList<>();
        for (TextInputLayout layout : (ArrayList<TextInputLayout>) layouts) {
            if (layout.getVisibility() == View.VISIBLE) {
                EditText ed = layout.getEditText();
                CharSequence t;
                // Keep only empty, flagged or focused fields
                if ((ed == null || (t = ed.getText()) == null || t.length() != 0)
                        && (!layout.isErrorEnabled() && !layout.hasFocus())) {
                    continue;
                }

                // An edit text that is absent or has null text counts as empty.
                EditText field = layout.getEditText();
                boolean empty = true;
                if (field != null) {
                    CharSequence fieldText = field.getText();
                    if (fieldText != null && fieldText.length() != 0) {
                        empty = false;
                    }
                }
                Boolean isEmpty = empty;
                visible.add(new kotlin.Pair<>(layout, isEmpty));
            }
        }

        return visible;
    }

    @Override
    public View getRoot() {
        // Type 1 returns root as a ConstraintLayout and any other type as a RelativeLayout. The
        // form constructor does not assign root.
        switch (type) {
            case 1:
                return ((ConstraintLayout) root);

            default:
                return ((RelativeLayout) root);
        }
    }

    /**
     * Builds the type 0 form. Each validator slot gets a new object tied to activity, all twelve
     * validity flags start at 0, and the layout and entry lists start empty. The view and checkbox
     * parameters are not stored here; inputs are attached through bindField and bindCheckBox.
     */
    public RegisterFormBinding(
            RegisterActivity activity,
            TTextInputEditText fieldPhone,
            TextInputLayout layoutPhone,
            TTextInputEditText fieldDate,
            TextInputLayout layoutDate,
            TTextInputEditText fieldFirstName,
            TextInputLayout layoutFirstName,
            TTextInputEditText fieldSecondName,
            TextInputLayout layoutSecondName,
            TTextInputEditText fieldEmail,
            TextInputLayout layoutEmail,
            TTextInputEditText fieldPassword,
            TextInputLayout layoutPassword,
            AutoCompleteTextView fieldGender,
            TextInputLayout layoutGender,
            CheckBox checkTerms,
            CheckBox checkNewsletter,
            RegisterDatePicker picker
    ) {
        type = 0;
        phoneValidator = new PhoneValidator(activity);
        multiTypeHolder = new MultiTypeHolder(activity, 22);
        taggedAdapter = new TaggedAdapter(activity, 20);
        passwordValidator = new PasswordValidator(activity);
        requiredValidator = new RequiredValidator(activity);
        loadingView = new LoadingView(activity);
        addAccountBinding = new AddAccountBinding(activity);
        // Every slot counts as invalid until a listener, validateAll or a binding call with a null
        // view sets it to 1.
        validStates = ArrayUtils.arrayListOf(new Integer[]{
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
        });

        layouts = new ArrayList<>();
        fieldEntries = new ArrayList<>();
    }

    // The register screen's names for the form's slots (type 0 only).
    public FocusCallback focusCallback;
    public TextInputLayout firstView;
    public TextInputLayout secondView;

    /**
     * These accessors cast the shared slots back to what the form constructor stored in them, so
     * they match only a type 0 binding.
     */
    public ArrayList<FieldEntry> getFields() { return (ArrayList<FieldEntry>) fieldEntries; }
    public ArrayList<TextInputLayout> getLayoutList() { return (ArrayList<TextInputLayout>) layouts; }
    /**
     * The date validator lives in the multiTypeHolder slot and the email validator in loadingView,
     * so slot names do not follow their contents.
     */
    public Validator getDateValidator() { return (Validator) multiTypeHolder; }
    public Validator getNameValidator() { return (Validator) taggedAdapter; }
    // FieldTextWatcher casts the validator of the field bound at 3 to AddAccountBinding.
    public Validator getBirthdayValidator() { return (Validator) addAccountBinding; }
    public Validator getEmailValidator() { return (Validator) loadingView; }
    public Validator getPhone() { return (Validator) phoneValidator; }
    public Validator getPassword() { return (Validator) passwordValidator; }
    public RequiredValidator getRequired() { return (RequiredValidator) requiredValidator; }
    /**
     * Delegates to the static validateAll with this form.
     */
    public void validateAll() { validateAll(this); }
    /**
     * Returns the same list as getVisibleFields: visible layouts that are empty, in error or
     * focused.
     */
    public ArrayList<kotlin.Pair<TextInputLayout, Boolean>> invalidFields() { return getVisibleFields(); }
}
