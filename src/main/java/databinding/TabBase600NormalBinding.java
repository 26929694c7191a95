/*
 * Binds tab_base_600_normal in the same way as the 500 binding, looking up the same ids,
 * tabContainer and title, under a LinearLayout root. Only the inflated layout resource differs, so
 * both bindings expose fields of the same names and types.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * A wide tab of the popular bets menu (layout tab_base_600_normal).
 */
public final class TabBase600NormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextView title;

    public TabBase600NormalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabBase600NormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBase600NormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other tab binding, the parent lends only layout parameters. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_base_600_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBase600NormalBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new TabBase600NormalBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tabContainer),
                rootView.findViewById(R.id.title));
    }
}
