/*
 * Wraps the views of the profile header around a root that already exists. Only bind is offered,
 * with no inflate, so a caller passes the ConstraintLayout that holds the header and gets one
 * field per child view. bind looks up sixteen ids under that root in the constructor's parameter
 * order. getRoot hands back the root typed as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the profile header (layout component_profile_info, merged into ProfileInfoComponent): avatar, name, king
 * rank, player number, follower/following counts, waiting requests and watchings.
 */
public final class ComponentProfileInfoBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, unlike the child views, which are
     * public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ObleliaTextView username;

    @NonNull
    public final ImageView kingIcon;

    @NonNull
    public final ObleliaTextView kingTitle;

    @NonNull
    public final ObleliaTextView userId;

    /**
     * This field is typed as plain View, as are separatorWaiting and watchingLabel, so a view of
     * any class under these ids fits.
     */
    @NonNull
    public final View profileIdSeparator;

    @NonNull
    public final ObleliaTextView followersCount;

    @NonNull
    public final ObleliaTextView followingCount;

    @NonNull
    public final View separatorWaiting;

    @NonNull
    public final ObleliaTextView waitingText;

    @NonNull
    public final ObleliaTextView waitinCount;

    @NonNull
    public final ImageView actionView;

    @NonNull
    public final View watchingLabel;

    @NonNull
    public final ObleliaTextView watchingText;

    @NonNull
    public final ObleliaTextView watchingCount;

    @NonNull
    public final LinearLayout layout;

    public ComponentProfileInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull ObleliaTextView username, @NonNull ImageView kingIcon, @NonNull ObleliaTextView kingTitle, @NonNull ObleliaTextView userId, @NonNull View profileIdSeparator, @NonNull ObleliaTextView followersCount, @NonNull ObleliaTextView followingCount, @NonNull View separatorWaiting, @NonNull ObleliaTextView waitingText, @NonNull ObleliaTextView waitinCount, @NonNull ImageView actionView, @NonNull View watchingLabel, @NonNull ObleliaTextView watchingText, @NonNull ObleliaTextView watchingCount, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.username = username;
        this.kingIcon = kingIcon;
        this.kingTitle = kingTitle;
        this.userId = userId;
        this.profileIdSeparator = profileIdSeparator;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.separatorWaiting = separatorWaiting;
        this.waitingText = waitingText;
        this.waitinCount = waitinCount;
        this.actionView = actionView;
        this.watchingLabel = watchingLabel;
        this.watchingText = watchingText;
        this.watchingCount = watchingCount;
        this.layout = layout;
    }

    /**
     * Taking a ConstraintLayout moves the root's type check to the caller. Each findViewById call
     * infers its return type from the matching constructor parameter, so a view of another class
     * under an id throws ClassCastException here. The arguments must keep the constructor's order:
     * several parameters share a type, such as the text views for username and kingTitle, and a
     * swap between them would still compile.
     */
    @NonNull
    public static ComponentProfileInfoBinding bind(@NonNull ConstraintLayout rootView) {
        return new ComponentProfileInfoBinding(rootView,
                rootView.findViewById(R.id.avatar),
                rootView.findViewById(R.id.username),
                rootView.findViewById(R.id.kingIcon),
                rootView.findViewById(R.id.kingTitle),
                rootView.findViewById(R.id.userId),
                rootView.findViewById(R.id.profileIdSeparator),
                rootView.findViewById(R.id.followersCount),
                rootView.findViewById(R.id.followingCount),
                rootView.findViewById(R.id.separatorWaiting),
                rootView.findViewById(R.id.waitingText),
                rootView.findViewById(R.id.waitinCount),
                rootView.findViewById(R.id.actionView),
                rootView.findViewById(R.id.watchingLabel),
                rootView.findViewById(R.id.watchingText),
                rootView.findViewById(R.id.watchingCount),
                rootView.findViewById(R.id.layout));
    }

    /**
     * The return type is View rather than ConstraintLayout, so callers that need layout-specific
     * calls on the root must cast it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
