package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A shared row binding as the date filter reads it (BulletinDateAdapter, variant 21): the row's
 * header (the root itself), its check icon and the date title; the social filter's league row (LeagueAdapter,
 * variant 28) reads the same slots as its check box, flag image and title. variant is the layout bound.
 */
public final class ExpandedSectionBinding implements ViewBinding {
  public final int variant;
  @NonNull public final View rootView;
  @NonNull public final View icon;
  @NonNull public final View header;
  @NonNull public final View title;
  @NonNull public final View checkBox;
  @NonNull public final View image;

  public ExpandedSectionBinding(@NonNull View rootView, @NonNull View icon, @NonNull View header, @NonNull View title, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.icon = icon;
    this.header = header;
    this.title = title;
    this.checkBox = icon;
    this.image = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
