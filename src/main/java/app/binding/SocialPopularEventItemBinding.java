/*
 * Concrete binding for a popular-event item in the social feed, built on PopularEventBindingBase.
 * A static table maps sixteen view ids to indexes 1 to 16. One dirty flag is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings. No variable or observed field is
 * bound, so the views are never written from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialPopularEventItemComponent;

public final class SocialPopularEventItemBinding extends PopularEventBindingBase {
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // pending rebind flags
  public long mDirtyFlags;

  static {
    // The ids take indexes 1 to 16 in listing order. The table also lists backgrounds, drop
    // shadows and dividers that are not among the constructor's parameters.
    sViewsWithIds.put(R.id.bg_event, 1);
    sViewsWithIds.put(R.id.bg_event_logo, 2);
    sViewsWithIds.put(R.id.bg_event_logo_drop_shadow, 3);
    sViewsWithIds.put(R.id.event_logo, 4);
    sViewsWithIds.put(R.id.event_logo_drop_shadow, 5);
    sViewsWithIds.put(R.id.event_logo_horizontal_divider, 6);
    sViewsWithIds.put(R.id.sport_icon, 7);
    sViewsWithIds.put(R.id.sport_icon_horizontal_divider, 8);
    sViewsWithIds.put(R.id.odd_layout, 9);
    sViewsWithIds.put(R.id.datetime_image, 10);
    sViewsWithIds.put(R.id.datetime, 11);
    sViewsWithIds.put(R.id.datetime_layout_divider, 12);
    sViewsWithIds.put(R.id.clocks_label, 13);
    sViewsWithIds.put(R.id.clock_text, 14);
    sViewsWithIds.put(R.id.horizontal_divider, 15);
    sViewsWithIds.put(R.id.lineup_layout, 16);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a binding pass does here, so after this call hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit used. It is set under the monitor before requestRebind, so the
        // scheduled pass sees pending work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable field is registered, so no change reported here leads to a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and ignores the value.
    return true;
  }

  public SocialPopularEventItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable ObleliaTextView clockText, @Nullable ImageView datetimeImage,
      @Nullable ImageView eventLogo, @Nullable ImageView eventLogoDropShadow,
      @Nullable ImageView sportIcon, @Nullable SocialPopularEventItemComponent item,
      @Nullable ObleliaTextView datetime, @Nullable ObleliaTextView endHomeTeamTextView,
      @Nullable ObleliaTextView startHomeTeamTextView, @Nullable LinearLayout oddLayout,
      @Nullable ObleliaTextView endAwayTeamTextView, @Nullable TextView clocksLabel) {
    // Forwards every view in the order received.
    super(bindingComponent, root, clockText, datetimeImage, eventLogo, eventLogoDropShadow, sportIcon, item, datetime, endHomeTeamTextView, startHomeTeamTextView, oddLayout, endAwayTeamTextView, clocksLabel);
  }
}
