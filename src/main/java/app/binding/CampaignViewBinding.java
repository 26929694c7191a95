/*
 * Holds typed references to the campaign_view layout: an image, a row of badge texts, title and
 * description, participation texts, a countdown timer with its label, a joined label and two
 * buttons. The inflate overloads build the layout and pass its root to bind. bind finds each child
 * by id once and hands them all, in constructor order, to the constructor. getRoot returns the
 * outer LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.campaign.CampaignTimerView;

/** Views of layout campaign_view. */
public final class CampaignViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final ObleliaTextView iddaaBadge;

  @NonNull
  public final ObleliaTextView milliPiyangoBadge;

  @NonNull
  public final ObleliaTextView belraBexBadge;

  @NonNull
  public final ObleliaTextView forYouBadge;

  @NonNull
  public final ObleliaTextView publicBadge;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final ObleliaTextView description;

  @NonNull
  public final ObleliaTextView collapsedParticipation;

  @NonNull
  public final ObleliaTextView participationText;

  @NonNull
  public final ObleliaTextView expandedParticipation;

  @NonNull
  public final CampaignTimerView countdownTimer;

  @NonNull
  public final ObleliaTextView countDownLabel;

  @NonNull
  public final ObleliaTextView joinedLabel;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button ctaButton;

  /**
   * Takes the root and seventeen child views in the order bind supplies them, and only stores
   * them.
   */
  public CampaignViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout badges, @NonNull ObleliaTextView iddaaBadge, @NonNull ObleliaTextView milliPiyangoBadge, @NonNull ObleliaTextView belraBexBadge, @NonNull ObleliaTextView forYouBadge, @NonNull ObleliaTextView publicBadge, @NonNull ObleliaTextView title, @NonNull ObleliaTextView description, @NonNull ObleliaTextView collapsedParticipation, @NonNull ObleliaTextView participationText, @NonNull ObleliaTextView expandedParticipation, @NonNull CampaignTimerView countdownTimer, @NonNull ObleliaTextView countDownLabel, @NonNull ObleliaTextView joinedLabel, @NonNull Button joinButton, @NonNull Button ctaButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.badges = badges;
    this.iddaaBadge = iddaaBadge;
    this.milliPiyangoBadge = milliPiyangoBadge;
    this.belraBexBadge = belraBexBadge;
    this.forYouBadge = forYouBadge;
    this.publicBadge = publicBadge;
    this.title = title;
    this.description = description;
    this.collapsedParticipation = collapsedParticipation;
    this.participationText = participationText;
    this.expandedParticipation = expandedParticipation;
    this.countdownTimer = countdownTimer;
    this.countDownLabel = countDownLabel;
    this.joinedLabel = joinedLabel;
    this.joinButton = joinButton;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root for bind to work on.
    // With attachToParent true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CampaignViewBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout and each child must match its cast, or this throws
    // ClassCastException. If an id appears more than once under the root, findViewById returns the
    // first match it reaches.
    return new CampaignViewBinding(
        (LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.image_view),
        (LinearLayout) rootView.findViewById(R.id.badges),
        (ObleliaTextView) rootView.findViewById(R.id.iddaa_badge),
        (ObleliaTextView) rootView.findViewById(R.id.milli_piyango_badge),
        (ObleliaTextView) rootView.findViewById(R.id.belra_bex_badge),
        (ObleliaTextView) rootView.findViewById(R.id.for_you_badge),
        (ObleliaTextView) rootView.findViewById(R.id.public_badge),
        (ObleliaTextView) rootView.findViewById(R.id.title),
        (ObleliaTextView) rootView.findViewById(R.id.description),
        (ObleliaTextView) rootView.findViewById(R.id.collapsed_participation),
        (ObleliaTextView) rootView.findViewById(R.id.participation_text),
        (ObleliaTextView) rootView.findViewById(R.id.expanded_participation),
        (CampaignTimerView) rootView.findViewById(R.id.countdown_timer),
        (ObleliaTextView) rootView.findViewById(R.id.count_down_label),
        (ObleliaTextView) rootView.findViewById(R.id.joined_label),
        (Button) rootView.findViewById(R.id.join_button),
        (Button) rootView.findViewById(R.id.cta_button));
  }
}
