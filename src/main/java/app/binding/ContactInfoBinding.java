package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.widgets.ContactInfoView;

/**
 * Holds a linear layout root with two contact info views. getRoot returns the layout.
 */
public final class ContactInfoBinding implements androidx.viewbinding.ViewBinding {

    public final ContactInfoView firstContactInfo;
    
    public final ContactInfoView secondContactInfo;
    
    public final LinearLayout root;
    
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
        root.addView(first);
        root.addView(second);
        if (attachToParent) parent.addView(root);
        return new ContactInfoBinding(root, first, second);
    }
}
