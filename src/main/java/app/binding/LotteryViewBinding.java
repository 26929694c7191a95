/*
 * Gives lottery card code typed access to the draw date, the amount row, the amount text and view,
 * the detail image and the bottom button row. inflate merges view_lottery into a parent supplied
 * by the caller and then binds that parent, so the parent itself becomes the card root. bind can
 * also be called on a card that already holds the content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import androidx.cardview.widget.CardView;

/** Views of layout view_lottery. */
public final class LotteryViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ObleliaTextView tvDrawDate;

  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final ObleliaTextView tvAmount;

  @NonNull
  public final View vAmount;

  @NonNull
  public final ImageView imageDetail;

  @NonNull
  public final LinearLayout llBottomButtonContainer;

  public LotteryViewBinding(@NonNull CardView rootView, @NonNull ObleliaTextView tvDrawDate, @NonNull LinearLayout llAmountContainer, @NonNull ObleliaTextView tvAmount, @NonNull View vAmount, @NonNull ImageView imageDetail, @NonNull LinearLayout llBottomButtonContainer) {
    this.rootView = rootView;
    this.tvDrawDate = tvDrawDate;
    this.llAmountContainer = llAmountContainer;
    this.tvAmount = tvAmount;
    this.vAmount = vAmount;
    this.imageDetail = imageDetail;
    this.llBottomButtonContainer = llBottomButtonContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Inflates the layout (a merge) into the given parent, which becomes the root. */
  @NonNull
  public static LotteryViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a parent and no attach flag the inflater attaches the inflated children to parent,
    // which a merge layout requires; the parent must therefore be a CardView, since bind casts it.
    inflater.inflate(R.layout.view_lottery, parent);
    return bind(parent);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static LotteryViewBinding bind(@NonNull View rootView) {
    // Children are looked up under rootView without null checks, so every id must be in the merged
    // content; the ids use underscores while the fields use camel case, as tv_draw_date for
    // tvDrawDate.
    return new LotteryViewBinding(
        (CardView) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.tv_draw_date),
        (LinearLayout) rootView.findViewById(R.id.ll_amount_container),
        (ObleliaTextView) rootView.findViewById(R.id.tv_amount),
        (View) rootView.findViewById(R.id.v_amount),
        (ImageView) rootView.findViewById(R.id.image_detail),
        (LinearLayout) rootView.findViewById(R.id.ll_bottom_button_container));
  }
}
