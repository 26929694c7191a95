/*
 * Gives typed access to the views of the notification time window: a push image and three
 * spinners, found by id once in bind. Inflation also goes through bind. getTimeSpinner hands back
 * the same Spinner instance as the timeRangeSpinner field, so either name reads and changes the
 * one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * Views of the social-notification time window: window choice, start and end time (layout layout_social_trigger).
 */
public final class SocialTriggerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mobilePushImage;

    @NonNull
    public final Spinner timeRangeSpinner;

    @NonNull
    public final Spinner startTimeSpinner;

    @NonNull
    public final Spinner endTimeSpinner;

    public SocialTriggerBinding(@NonNull LinearLayout rootView, @NonNull ImageView mobilePushImage, @NonNull Spinner timeRangeSpinner, @NonNull Spinner startTimeSpinner, @NonNull Spinner endTimeSpinner) {
        this.rootView = rootView;
        this.mobilePushImage = mobilePushImage;
        this.timeRangeSpinner = timeRangeSpinner;
        this.startTimeSpinner = startTimeSpinner;
        this.endTimeSpinner = endTimeSpinner;
    }

    /** The time-range spinner under the name the push switch's handler reads. */
    @NonNull
    public Spinner getTimeSpinner() {
        return timeRangeSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialTriggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialTriggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while leaving attachment to the explicit addView. A true attachToParent
        // with a null parent makes that addView throw.
        View root = inflater.inflate(R.layout.layout_social_trigger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocialTriggerBinding bind(@NonNull View rootView) {
        // Only the root is cast. The four children are assigned through generic findViewById
        // without a null check, so a missing id leaves its @NonNull field null rather than failing
        // here.
        return new SocialTriggerBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.mobilePushImage),
                rootView.findViewById(R.id.timeRangeSpinner),
                rootView.findViewById(R.id.startTimeSpinner),
                rootView.findViewById(R.id.endTimeSpinner));
    }
}
