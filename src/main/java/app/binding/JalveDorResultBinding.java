/*
 * Wraps the result screen's views: a close button and swipe indicator, an icon with a loading icon
 * and spinner, and a title. It also holds a subtitle ScrollView and text, a subtitle details
 * group, texts for user id, amount and ticket type, three action buttons, and a footer group with
 * progress bar, progress text and bar. inflate creates the layout and passes its root to bind,
 * which finds each of the twenty children by id once. Code that shows a result then reads fields
 * instead of searching the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout jalvedor_result. */
public final class JalveDorResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as plain View, as footerBar is, so only View methods such as visibility apply without a
   * cast.
   */
  @NonNull
  public final View swipeIndicator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView loadingIcon;

  /**
   * loadingAnimation and progressBar are distinct ProgressBar fields bound from different ids, so
   * showing or hiding one does not affect the other.
   */
  @NonNull
  public final ProgressBar loadingAnimation;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final ScrollView subtitleScroll;

  @NonNull
  public final ObleliaTextView subtitleText;

  @NonNull
  public final LinearLayout subtitleDetailsRoot;

  @NonNull
  public final ObleliaTextView userId;

  @NonNull
  public final ObleliaTextView amount;

  @NonNull
  public final ObleliaTextView ticketType;

  @NonNull
  public final ObleliaTextView backToBulletinButton;

  @NonNull
  public final ObleliaTextView backToCouponButton;

  @NonNull
  public final ObleliaTextView loadBalanceButton;

  @NonNull
  public final LinearLayout footerGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ObleliaTextView progressText;

  @NonNull
  public final View footerBar;

  /**
   * Parameters are matched by position, not name, and bind must pass them in this order. Two
   * arguments of the same type swapped would still compile.
   */
  public JalveDorResultBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content, @NonNull ImageView closeBtn, @NonNull View swipeIndicator, @NonNull ImageView icon, @NonNull ImageView loadingIcon, @NonNull ProgressBar loadingAnimation, @NonNull ObleliaTextView title, @NonNull ScrollView subtitleScroll, @NonNull ObleliaTextView subtitleText, @NonNull LinearLayout subtitleDetailsRoot, @NonNull ObleliaTextView userId, @NonNull ObleliaTextView amount, @NonNull ObleliaTextView ticketType, @NonNull ObleliaTextView backToBulletinButton, @NonNull ObleliaTextView backToCouponButton, @NonNull ObleliaTextView loadBalanceButton, @NonNull LinearLayout footerGroup, @NonNull ProgressBar progressBar, @NonNull ObleliaTextView progressText, @NonNull View footerBar) {
    this.rootView = rootView;
    this.content = content;
    this.closeBtn = closeBtn;
    this.swipeIndicator = swipeIndicator;
    this.icon = icon;
    this.loadingIcon = loadingIcon;
    this.loadingAnimation = loadingAnimation;
    this.title = title;
    this.subtitleScroll = subtitleScroll;
    this.subtitleText = subtitleText;
    this.subtitleDetailsRoot = subtitleDetailsRoot;
    this.userId = userId;
    this.amount = amount;
    this.ticketType = ticketType;
    this.backToBulletinButton = backToBulletinButton;
    this.backToCouponButton = backToCouponButton;
    this.loadBalanceButton = loadBalanceButton;
    this.footerGroup = footerGroup;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.footerBar = footerBar;
  }

  /**
   * Returns ConstraintLayout, not View, so callers can use constraint APIs on the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveDorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout itself for bind. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.jalvedor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorResultBinding bind(@NonNull View rootView) {
    // The root is cast, not searched, so it must be the layout's ConstraintLayout. Each child cast
    // throws ClassCastException on a type mismatch, and an id missing under rootView yields null.
    return new JalveDorResultBinding((ConstraintLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.content),
        (ImageView) rootView.findViewById(R.id.close_btn),
        (View) rootView.findViewById(R.id.swipe_indicator),
        (ImageView) rootView.findViewById(R.id.icon),
        (ImageView) rootView.findViewById(R.id.loading_icon),
        (ProgressBar) rootView.findViewById(R.id.loading_animation),
        (ObleliaTextView) rootView.findViewById(R.id.title),
        (ScrollView) rootView.findViewById(R.id.subtitle_scroll),
        (ObleliaTextView) rootView.findViewById(R.id.subtitle_text),
        (LinearLayout) rootView.findViewById(R.id.subtitle_details_root),
        (ObleliaTextView) rootView.findViewById(R.id.user_id),
        (ObleliaTextView) rootView.findViewById(R.id.amount),
        (ObleliaTextView) rootView.findViewById(R.id.ticket_type),
        (ObleliaTextView) rootView.findViewById(R.id.back_to_bulletin_button),
        (ObleliaTextView) rootView.findViewById(R.id.back_to_coupon_button),
        (ObleliaTextView) rootView.findViewById(R.id.load_balance_button),
        (LinearLayout) rootView.findViewById(R.id.footer_group),
        (ProgressBar) rootView.findViewById(R.id.progress_bar),
        (ObleliaTextView) rootView.findViewById(R.id.progress_text),
        (View) rootView.findViewById(R.id.footer_bar));
  }
}
