package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The campaign banner over its campaign list (layout campaign_banner).
 */
public final class CampaignBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final RecyclerView campaignsRecyclerView;

    public CampaignBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull RecyclerView campaignsRecyclerView) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.campaignsRecyclerView = campaignsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampaignBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.campaign_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampaignBannerBinding bind(@NonNull View rootView) {
        return new CampaignBannerBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.bannerImage),
                rootView.findViewById(R.id.campaignsRecyclerView));
    }
}
