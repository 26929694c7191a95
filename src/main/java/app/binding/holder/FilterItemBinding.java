package app.binding.holder;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A league row of the bulletin filter (BulletinLeagueAdapter, variant 11): the check icon, the
 * country flag, the league name and its event count. variant is the layout bound.
 */
public final class FilterItemBinding implements ViewBinding {
  public final int variant;
  @NonNull public final View rootView;
  @NonNull public final View checkIcon;
  @NonNull public final View flag;
  @NonNull public final View nameText;
  @NonNull public final View countText;

  public FilterItemBinding(@NonNull View rootView, @NonNull View checkIcon, @NonNull View flag, @NonNull View nameText,
      @NonNull View countText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.flag = flag;
    this.nameText = nameText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
