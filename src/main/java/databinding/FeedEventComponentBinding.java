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
import com.oblelia.oblelia_mobile_android.widgets.feed_components.FeedOddRate;

/**
 * One event of a feed: its minimum-bet count, action text and odd (layout feed_event_component).
 */
public final class FeedEventComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mbcText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final FeedOddRate rate;

    public FeedEventComponentBinding(@NonNull LinearLayout rootView, @NonNull TextView mbcText, @NonNull TextView actionText, @NonNull FeedOddRate rate) {
        this.rootView = rootView;
        this.mbcText = mbcText;
        this.actionText = actionText;
        this.rate = rate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedEventComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedEventComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_event_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedEventComponentBinding bind(@NonNull View rootView) {
        return new FeedEventComponentBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.mbcText),
                rootView.findViewById(R.id.actionText),
                rootView.findViewById(R.id.rate));
    }
}
