/*
 * Binds the tab_base_500_normal layout: a LinearLayout root holding a tabContainer LinearLayout
 * and a title TextView. Inflate creates the view tree and passes it to bind, which looks up the
 * two children by id. The root field is private and reachable only through getRoot.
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
 * A tab of the popular bets menu (layout tab_base_500_normal).
 */
public final class TabBase500NormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextView title;

    public TabBase500NormalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabContainer, @NonNull TextView title) {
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
    public static TabBase500NormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBase500NormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. If attachToParent is true with a null
        // parent, addView throws.
        View root = inflater.inflate(R.layout.tab_base_500_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBase500NormalBinding bind(@NonNull View rootView) {
        // findViewById's generic return takes each field's type, so only the root needs an
        // explicit cast. A root that is not a LinearLayout throws ClassCastException.
        return new TabBase500NormalBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tabContainer),
                rootView.findViewById(R.id.title));
    }
}
