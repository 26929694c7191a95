/*
 * Wraps the views of the inbox detail screen. These are a type image and date, a campaign group
 * with image, titles, two minutes values with their labels and a button, and a message group with
 * title and content. Views come either from inflate, which builds the layout and then calls bind,
 * or from bind on a root that already exists. bind finds each view by id once and the constructor
 * stores it in a final field, so later code reads fields instead of searching the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_inbox_detail. */
public final class InboxFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivDetailType;

  @NonNull
  public final ObleliaTextView tvDate;

  @NonNull
  public final LinearLayout groupCampaign;

  @NonNull
  public final ImageView ivCampaignImage;

  @NonNull
  public final ObleliaTextView tvCampaignTitle;

  @NonNull
  public final ObleliaTextView tvCampaignSubtitle;

  @NonNull
  public final ObleliaTextView tvEventTitle;

  @NonNull
  public final ObleliaTextView tvPrimaryMinutes;

  @NonNull
  public final ObleliaTextView tvPrimaryMinutesText;

  @NonNull
  public final ObleliaTextView tvSecondaryMinutes;

  @NonNull
  public final ObleliaTextView tvSecondaryMinutesText;

  @NonNull
  public final Button btnBetNow;

  @NonNull
  public final LinearLayout groupMessage;

  @NonNull
  public final ObleliaTextView tvMessageTitle;

  @NonNull
  public final ObleliaTextView tvMessageContent;

  /**
   * Views are matched to fields by position, not by name, and bind passes them in this order.
   * Swapping two arguments of the same type would still compile and silently bind the wrong views.
   */
  public InboxFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout content, @NonNull ImageView ivDetailType, @NonNull ObleliaTextView tvDate, @NonNull LinearLayout groupCampaign, @NonNull ImageView ivCampaignImage, @NonNull ObleliaTextView tvCampaignTitle, @NonNull ObleliaTextView tvCampaignSubtitle, @NonNull ObleliaTextView tvEventTitle, @NonNull ObleliaTextView tvPrimaryMinutes, @NonNull ObleliaTextView tvPrimaryMinutesText, @NonNull ObleliaTextView tvSecondaryMinutes, @NonNull ObleliaTextView tvSecondaryMinutesText, @NonNull Button btnBetNow, @NonNull LinearLayout groupMessage, @NonNull ObleliaTextView tvMessageTitle, @NonNull ObleliaTextView tvMessageContent) {
    this.rootView = rootView;
    this.content = content;
    this.ivDetailType = ivDetailType;
    this.tvDate = tvDate;
    this.groupCampaign = groupCampaign;
    this.ivCampaignImage = ivCampaignImage;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvCampaignSubtitle = tvCampaignSubtitle;
    this.tvEventTitle = tvEventTitle;
    this.tvPrimaryMinutes = tvPrimaryMinutes;
    this.tvPrimaryMinutesText = tvPrimaryMinutesText;
    this.tvSecondaryMinutes = tvSecondaryMinutes;
    this.tvSecondaryMinutesText = tvSecondaryMinutesText;
    this.btnBetNow = btnBetNow;
    this.groupMessage = groupMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageContent = tvMessageContent;
  }

  /**
   * Declared as ScrollView rather than View so callers can scroll the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent. The root's own layout_ attributes are
   * then not turned into LayoutParams until it is added to a container.
   */
  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new ScrollView and not parent. Adding it
    // afterwards keeps that result for bind, and an attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static InboxFragmentBinding bind(@NonNull View rootView) {
    // Each cast is checked at run time. An id bound to a view of another class throws
    // ClassCastException here, while an id absent under rootView yields null.
    return new InboxFragmentBinding(
        (ScrollView) rootView,
        (LinearLayout) rootView.findViewById(R.id.content),
        (ImageView) rootView.findViewById(R.id.iv_detail_type),
        (ObleliaTextView) rootView.findViewById(R.id.tv_date),
        (LinearLayout) rootView.findViewById(R.id.group_campaign),
        (ImageView) rootView.findViewById(R.id.iv_campaign_image),
        (ObleliaTextView) rootView.findViewById(R.id.tv_campaign_title),
        (ObleliaTextView) rootView.findViewById(R.id.tv_campaign_subtitle),
        (ObleliaTextView) rootView.findViewById(R.id.tv_event_title),
        (ObleliaTextView) rootView.findViewById(R.id.tv_primary_minutes),
        (ObleliaTextView) rootView.findViewById(R.id.tv_primary_minutes_text),
        (ObleliaTextView) rootView.findViewById(R.id.tv_secondary_minutes),
        (ObleliaTextView) rootView.findViewById(R.id.tv_secondary_minutes_text),
        (Button) rootView.findViewById(R.id.btn_bet_now),
        (LinearLayout) rootView.findViewById(R.id.group_message),
        (ObleliaTextView) rootView.findViewById(R.id.tv_message_title),
        (ObleliaTextView) rootView.findViewById(R.id.tv_message_content));
  }
}
