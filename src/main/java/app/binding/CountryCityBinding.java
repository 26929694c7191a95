/*
 * Holds the views of the fragment_country_city layout: two spinners, four text inputs each inside
 * its own TextInputLayout, and a submit text view. inflate builds the tree and hands its root to
 * bind, which looks up eleven ids. The getters return the four inputs and two spinners under a
 * second set of names, so either name reaches the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText;

/**
 * Views of the country and city form: four text fields, country and city lists, submit (layout fragment_country_city).
 */
public final class CountryCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatSpinner countrySpinner;

    @NonNull
    public final AppCompatSpinner citySpinner;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TTextInputEditText firstEditText;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TTextInputEditText secondEditText;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final TTextInputEditText thirdEditText;

    @NonNull
    public final TextInputLayout fourthInputLayout;

    @NonNull
    public final TTextInputEditText fourthEditText;

    @NonNull
    public final ObleliaTextView submitButton;

    /**
     * The parameter order differs from the field order: submit, the four inputs, the city spinner,
     * the country spinner, then the four input layouts. Callers must follow this order, since the
     * inputs, the spinners and the layouts each share a type, so a swap would still compile.
     */
    public CountryCityBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView submitButton, @NonNull TTextInputEditText firstEditText, @NonNull TTextInputEditText secondEditText, @NonNull TTextInputEditText thirdEditText, @NonNull TTextInputEditText fourthEditText, @NonNull AppCompatSpinner citySpinner, @NonNull AppCompatSpinner countrySpinner, @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputLayout fourthInputLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.citySpinner = citySpinner;
        this.countrySpinner = countrySpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
    }

    // The identification form's fields under the names its submit handler reads.
    @NonNull
    public TTextInputEditText getMotherNameInput() {
        // The getters map by position: first is the mother name, second the father name, third the
        // serial and fourth the number. For example, getSerialInput returns the view bound from
        // etThird.
        return firstEditText;
    }

    @NonNull
    public TTextInputEditText getFatherNameInput() {
        return secondEditText;
    }

    @NonNull
    public TTextInputEditText getSerialInput() {
        return thirdEditText;
    }

    @NonNull
    public TTextInputEditText getNumberInput() {
        return fourthEditText;
    }

    @NonNull
    public AppCompatSpinner getBirthplaceSpinner() {
        // The city spinner serves as the birthplace and the country spinner as the nation.
        // Swapping spCities and spCountries in bind would swap what these two getters return.
        return citySpinner;
    }

    @NonNull
    public AppCompatSpinner getNationSpinner() {
        return countrySpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryCityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without layout params and attaches
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root itself is returned. Setting attachToParent to true
        // needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_country_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryCityBinding bind(@NonNull View rootView) {
        // The arguments follow the constructor's order, not the field order. Each findViewById
        // call infers its type from the parameter, so a view of another class under an id throws
        // ClassCastException here.
        return new CountryCityBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btnSubmit),
                rootView.findViewById(R.id.etFirst),
                rootView.findViewById(R.id.etSecond),
                rootView.findViewById(R.id.etThird),
                rootView.findViewById(R.id.etFourth),
                rootView.findViewById(R.id.spCities),
                rootView.findViewById(R.id.spCountries),
                rootView.findViewById(R.id.tilFirst),
                rootView.findViewById(R.id.tilSecond),
                rootView.findViewById(R.id.tilThird),
                rootView.findViewById(R.id.tilFourth));
    }
}
