/*
 * Abstract data-binding base for a followers row. It holds the container, the count text and the
 * separator that a subclass hands in, plus the mFollowers variable, which the abstract
 * setFollowers fills. Passing 0 to the superclass means the binding observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class FollowersBinding extends androidx.databinding.ViewDataBinding {

    public static final int STATIC_INIT;
    public BottomSheetDialogOption mFollowers;
    public final LinearLayout container;
    public final View separator;

    static {
        STATIC_INIT = 0;
    }

    public abstract void setFollowers(BottomSheetDialogOption followers);

    public final ObleliaTextView followersCount;


    public FollowersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, ObleliaTextView followersCount, View separator) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.followersCount = followersCount;
        this.separator = separator;
    }

}
