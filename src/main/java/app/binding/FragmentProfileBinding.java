/*
 * Gives typed access to the views of the my-account layout, inflated from num_layout_00c7. Views
 * are gathered in two ways. bind looks up one set of ids and passes them by position to the
 * constructor. The constructor itself looks up the rest under the given root, including labels,
 * icons, the counts container and the inbox, notification and campaign badges. After both steps,
 * the constructor points profileHeader and profileView at profileInfo and balanceText at
 * walletLabel. inflate builds the layout and defers to bind, and getRoot returns the top
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.profile.ProfileInfoComponent;

/**
 * Views of the my-account screen: profile header, follow counts, wallet, settings, notifications, help, invite and logout rows, unread badges and the version (layout num_layout_00c7).
 */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerFrame;

    /**
     * Found in the constructor rather than in bind, like every field that has no matching
     * constructor parameter.
     */
    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final ProfileInfoComponent profileInfo;

    /**
     * Same object as profileInfo, as is profileView.
     */
    @NonNull
    public final ProfileInfoComponent profileHeader;

    @NonNull
    public final ProfileInfoComponent profileView;

    @NonNull
    public final ConstraintLayout avatarView;

    @NonNull
    public final ObleliaTextView avatarLabel;

    @NonNull
    public final ConstraintLayout cameraButton;

    @NonNull
    public final ObleliaTextView cameraLabel;

    @NonNull
    public final ObleliaTextView labelText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ObleliaTextView contentLabel;

    @NonNull
    public final LinearLayout counts;

    @NonNull
    public final ObleliaTextView followersLayout;

    @NonNull
    public final ObleliaTextView followingLayout;

    @NonNull
    public final ConstraintLayout watchingLayout;

    @NonNull
    public final ObleliaTextView watchingLabel;

    @NonNull
    public final ConstraintLayout waitingLayout;

    @NonNull
    public final ObleliaTextView waitingLabel;

    @NonNull
    public final ObleliaTextView waitingButton;

    @NonNull
    public final ConstraintLayout relatedLayout;

    @NonNull
    public final ObleliaTextView relatedLabel;

    @NonNull
    public final ConstraintLayout walletButton;

    @NonNull
    public final ImageView walletIcon;

    @NonNull
    public final ObleliaTextView walletLabel;

    @NonNull
    public final ConstraintLayout editProfileButton;

    @NonNull
    public final ObleliaTextView editProfileLabel;

    @NonNull
    public final ConstraintLayout settingsButton;

    @NonNull
    public final ObleliaTextView settingsLabel;

    @NonNull
    public final ConstraintLayout notificationsButton;

    @NonNull
    public final ObleliaTextView notificationsLabel;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ObleliaTextView infoText;

    /**
     * The inbox, notification and campaign badges and their count texts are found in the
     * constructor by named ids under the root.
     */
    @NonNull
    public final LinearLayout inboxBadge;

    @NonNull
    public final ObleliaTextView inboxBadgeCount;

    @NonNull
    public final LinearLayout notificationBadge;

    @NonNull
    public final ObleliaTextView notificationBadgeCount;

    @NonNull
    public final LinearLayout campaignBadge;

    @NonNull
    public final ObleliaTextView campaignBadgeCount;

    @NonNull
    public final ConstraintLayout helpButton;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final CardView supportButton;

    @NonNull
    public final ObleliaTextView detailText;

    @NonNull
    public final ObleliaTextView inviteButton;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ConstraintLayout bottomButtonContainer;

    @NonNull
    public final ConstraintLayout logoutButton;

    @NonNull
    public final ObleliaTextView versionText;

    /** The wallet row's label, which shows the balance. */
    public final ObleliaTextView balanceText;

    /**
     * Takes only the views bind finds, in an order that differs from the field order, so the
     * argument list in bind must follow these parameters position by position. Views not passed
     * here are looked up from rootView inside the body, so a direct call must pass a root that
     * contains those ids too.
     */
    public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerFrame, @NonNull ObleliaTextView labelText, @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout walletButton, @NonNull ConstraintLayout bottomButtonContainer, @NonNull ConstraintLayout settingsButton, @NonNull ConstraintLayout notificationsButton, @NonNull ConstraintLayout editProfileButton, @NonNull ConstraintLayout watchingLayout, @NonNull ConstraintLayout avatarView, @NonNull ConstraintLayout helpButton, @NonNull ConstraintLayout logoutButton, @NonNull ConstraintLayout waitingLayout, @NonNull ConstraintLayout cameraButton, @NonNull ConstraintLayout relatedLayout, @NonNull ObleliaTextView infoText, @NonNull FrameLayout badgeFrame, @NonNull ObleliaTextView versionText, @NonNull CardView supportButton, @NonNull ObleliaTextView followingLayout, @NonNull ObleliaTextView detailText, @NonNull ObleliaTextView waitingButton, @NonNull ObleliaTextView followersLayout, @NonNull ObleliaTextView inviteButton, @NonNull ProfileInfoComponent profileInfo, @NonNull View separatorView) {
        this.rootView = rootView;
        this.containerFrame = containerFrame;
        this.labelText = labelText;
        this.contentFrame = contentFrame;
        this.walletButton = walletButton;
        this.bottomButtonContainer = bottomButtonContainer;
        this.settingsButton = settingsButton;
        this.notificationsButton = notificationsButton;
        this.editProfileButton = editProfileButton;
        this.watchingLayout = watchingLayout;
        this.avatarView = avatarView;
        this.helpButton = helpButton;
        this.logoutButton = logoutButton;
        this.waitingLayout = waitingLayout;
        this.cameraButton = cameraButton;
        this.relatedLayout = relatedLayout;
        this.infoText = infoText;
        this.badgeFrame = badgeFrame;
        this.versionText = versionText;
        this.supportButton = supportButton;
        this.followingLayout = followingLayout;
        this.detailText = detailText;
        this.waitingButton = waitingButton;
        this.followersLayout = followersLayout;
        this.inviteButton = inviteButton;
        this.profileInfo = profileInfo;
        this.separatorView = separatorView;
        // These lookups run on the given root during construction, so objects built by bind or by
        // a direct call resolve them the same way. An id absent from the tree leaves its field
        // null, since findViewById returns null then.
        this.headerIcon = rootView.findViewById(R.id.num_id_0090);
        this.avatarLabel = rootView.findViewById(R.id.num_id_0a1e);
        this.cameraLabel = rootView.findViewById(R.id.num_id_0a27);
        this.contentLabel = rootView.findViewById(R.id.num_id_0166);
        // counts is the container looked up by name here; followersLayout and followingLayout come
        // from bind instead.
        this.counts = rootView.findViewById(R.id.counts);
        this.watchingLabel = rootView.findViewById(R.id.num_id_0a33);
        this.waitingLabel = rootView.findViewById(R.id.num_id_0a5b);
        this.relatedLabel = rootView.findViewById(R.id.num_id_0a70);
        this.walletIcon = rootView.findViewById(R.id.num_id_0521);
        this.walletLabel = rootView.findViewById(R.id.num_id_0a7a);
        this.editProfileLabel = rootView.findViewById(R.id.num_id_0a7b);
        this.settingsLabel = rootView.findViewById(R.id.num_id_0a85);
        this.notificationsLabel = rootView.findViewById(R.id.num_id_0a87);
        this.badgeIcon = rootView.findViewById(R.id.num_id_055d);
        // The three badge containers and their count texts follow, each found by its own named id.
        this.inboxBadge = rootView.findViewById(R.id.inboxBadge);
        this.inboxBadgeCount = rootView.findViewById(R.id.inboxBadgeCount);
        this.notificationBadge = rootView.findViewById(R.id.notificationBadge);
        this.notificationBadgeCount = rootView.findViewById(R.id.notificationBadgeCount);
        this.campaignBadge = rootView.findViewById(R.id.campaignBadge);
        this.campaignBadgeCount = rootView.findViewById(R.id.campaignBadgeCount);
        this.helpIcon = rootView.findViewById(R.id.num_id_05b2);
        // Must follow the profileInfo assignment: Java rejects reading this.profileInfo before it
        // is assigned, so moving these lines up is a compile error.
        this.profileHeader = this.profileInfo;
        this.profileView = this.profileInfo;
        // walletLabel is assigned above from a lookup, so balanceText holds whatever that lookup
        // found. This line must stay after that assignment for the same definite-assignment
        // reason.
        this.balanceText = this.walletLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.num_layout_00c7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Each result is cast to the type of the constructor parameter at the same position, so a
        // mismatched type throws ClassCastException, and the root must be a LinearLayout. These
        // ids cover only the constructor's parameters; the remaining views are found in the
        // constructor.
        return new FragmentProfileBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.num_id_0058),
                rootView.findViewById(R.id.num_id_0125),
                rootView.findViewById(R.id.num_id_0126),
                rootView.findViewById(R.id.num_id_0167),
                rootView.findViewById(R.id.num_id_0299),
                rootView.findViewById(R.id.num_id_02c4),
                rootView.findViewById(R.id.num_id_02c6),
                rootView.findViewById(R.id.num_id_02ce),
                rootView.findViewById(R.id.num_id_02d8),
                rootView.findViewById(R.id.num_id_02da),
                rootView.findViewById(R.id.num_id_02dc),
                rootView.findViewById(R.id.num_id_02df),
                rootView.findViewById(R.id.num_id_02e0),
                rootView.findViewById(R.id.num_id_02ef),
                rootView.findViewById(R.id.num_id_0389),
                rootView.findViewById(R.id.num_id_055e),
                rootView.findViewById(R.id.num_id_055f),
                rootView.findViewById(R.id.num_id_05e6),
                rootView.findViewById(R.id.num_id_06df),
                rootView.findViewById(R.id.num_id_0a26),
                rootView.findViewById(R.id.num_id_0a34),
                rootView.findViewById(R.id.num_id_0a43),
                rootView.findViewById(R.id.num_id_0a99),
                rootView.findViewById(R.id.num_id_0ad9),
                rootView.findViewById(R.id.num_id_0b0c),
                rootView.findViewById(R.id.num_id_0b16));
    }
}
