package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The popular bets filter sheet: its title bar and the filter list (layout popular_bets_filter).
 */
public final class PopularBetsFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rlBottomSheet;
    @NonNull
    public final LinearLayout clBottomSheet;
    @NonNull
    public final ImageView toolbarIconIv;
    @NonNull
    public final TextView toolbarTextTv;
    @NonNull
    public final TextView closeTv;
    @NonNull
    public final RecyclerView filterList;

    public PopularBetsFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlBottomSheet, @NonNull LinearLayout clBottomSheet, @NonNull ImageView toolbarIconIv, @NonNull TextView toolbarTextTv, @NonNull TextView closeTv, @NonNull RecyclerView filterList) {
        this.rootView = rootView;
        this.rlBottomSheet = rlBottomSheet;
        this.clBottomSheet = clBottomSheet;
        this.toolbarIconIv = toolbarIconIv;
        this.toolbarTextTv = toolbarTextTv;
        this.closeTv = closeTv;
        this.filterList = filterList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopularBetsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopularBetsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popular_bets_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopularBetsFilterBinding bind(@NonNull View rootView) {
        return new PopularBetsFilterBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.rlBottomSheet),
                rootView.findViewById(R.id.clBottomSheet),
                rootView.findViewById(R.id.toolbarIconIv),
                rootView.findViewById(R.id.toolbarTextTv),
                rootView.findViewById(R.id.closeTv),
                rootView.findViewById(R.id.filterList));
    }
}
