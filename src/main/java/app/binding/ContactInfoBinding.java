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
}
