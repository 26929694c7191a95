package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/**
 * View binding of the feed's winning-players row (layout social_winner_users_widget), under the field names the feed
 * adapter reads: primary is the root, tertiary the card and secondary the players' list inside it.
 */
public final class WinnerUsersWidgetBinding implements ViewBinding {
    public final ConstraintLayout primary;
    public final StatsListBinding secondary;
    public final ConstraintLayout tertiary;

    private WinnerUsersWidgetBinding(ConstraintLayout primary, StatsListBinding secondary, ConstraintLayout tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public View getRoot() {
        return primary;
    }

    public static WinnerUsersWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.social_winner_users_widget, parent, false);
        if (attachToParent) parent.addView(root);
        return new WinnerUsersWidgetBinding((ConstraintLayout) root,
                StatsListBinding.bind(root.findViewById(R.id.winnersList)), root.findViewById(R.id.winnersContainer));
    }
}
