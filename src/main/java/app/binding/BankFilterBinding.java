/*
 * Groups the bank filter's views around a BankFilterView root: the two bank logos, two text
 * buttons, and the nested OptionsBinding for the option chips. The constructor only stores
 * references, so the caller finds the views and passes them in. getRoot hands back the filter
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.BankFilterView;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of the bank filter (layout bank_filter): the free banks' logos, the two buttons and the option chips. */
public final class BankFilterBinding implements ViewBinding {
    /**
     * Unlike the other fields this one is private, so the root is reached only through getRoot,
     * which returns it typed as View.
     */
    @NonNull
    private final BankFilterView rootView;

    @NonNull
    public final ImageView enparaLogo;

    @NonNull
    public final ImageView fastPayLogo;

    @NonNull
    public final ObleliaTextView availableBanks;

    @NonNull
    public final ObleliaTextView healthEducation;

    /**
     * This is a nested binding, so the chips are reached through filters and that binding's own
     * fields rather than directly.
     */
    @NonNull
    public final OptionsBinding filters;

    public BankFilterBinding(@NonNull BankFilterView rootView, @NonNull ImageView enparaLogo,
                             @NonNull ImageView fastPayLogo, @NonNull ObleliaTextView availableBanks,
                             @NonNull ObleliaTextView healthEducation, @NonNull OptionsBinding filters) {
        this.rootView = rootView;
        this.enparaLogo = enparaLogo;
        this.fastPayLogo = fastPayLogo;
        this.availableBanks = availableBanks;
        this.healthEducation = healthEducation;
        this.filters = filters;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
