/*
 * Builds the contact sheet view tree in code rather than from a layout: a vertical LinearLayout
 * holding two contact rows, a button and a text line, then wraps them in a binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.widgets.ContactInfoView;

public final class ContactInfoBinding implements androidx.viewbinding.ViewBinding {

    public final ContactInfoView firstContactInfo;
    
    public final ContactInfoView secondContactInfo;
    
    public final LinearLayout root;

    /** The sheet's save button and the line under it that leads to support. */
    public com.google.android.material.button.MaterialButton button;

    /**
     * Like button, left non-final because inflate sets it only after the constructor has run; a
     * binding made directly through the constructor keeps both null.
     */
    public android.widget.TextView subtitleText;
    
    public ContactInfoBinding(final LinearLayout root, final ContactInfoView firstContactInfo, final ContactInfoView secondContactInfo) {
        this.root = root;
        this.firstContactInfo = firstContactInfo;
        this.secondContactInfo = secondContactInfo;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The two contact rows in a vertical layout, built in code. */
    public static ContactInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ContactInfoView first = new ContactInfoView(inflater.getContext());
        ContactInfoView second = new ContactInfoView(inflater.getContext());
        // Children are added in display order, top to bottom: the two contact rows, then the
        // button, then the text line.
        root.addView(first);
        root.addView(second);
        com.google.android.material.button.MaterialButton button = new com.google.android.material.button.MaterialButton(inflater.getContext());
        button.setText(com.oblelia.oblelia_mobile_android.R.string.common_ok);
        android.widget.TextView subtitle = new android.widget.TextView(inflater.getContext());
        subtitle.setText(com.oblelia.oblelia_mobile_android.R.string.live_support);
        root.addView(button);
        root.addView(subtitle);
        // Attaching happens only after every child is in place, and needs a non-null parent when
        // the flag is true.
        if (attachToParent) parent.addView(root);
        ContactInfoBinding binding = new ContactInfoBinding(root, first, second);
        binding.button = button;
        binding.subtitleText = subtitle;
        return binding;
    }
}
