/*
 * Binds the campaigns layout. The inflate overloads build it and pass the root to bind, which
 * looks up the close button, the list and the banner image by id and stores them with the root.
 */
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
 * The discover campaigns list (layout campaigns).
 */
public final class CampaignsBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so getRoot is the only way to reach the root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView campaignsList;
    /** A single campaign shows here as a banner in place of the list. */
    @NonNull
    public final ImageView bannerImage;

    public CampaignsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView campaignsList, @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.campaignsList = campaignsList;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the layout's own root comes back. Attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.campaigns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampaignsBinding bind(@NonNull View rootView) {
        // Each lookup's type is inferred from the constructor parameter it fills, and the root is
        // cast to LinearLayout, so a type mismatch throws ClassCastException here.
        return new CampaignsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.campaignsList),
                rootView.findViewById(R.id.bannerImage));
    }
}
