/*
 * Holds the section-header row with its title, close icon and favorite toggle. It is made either
 * by inflating the layout or by binding an existing root, and getRoot and container give the same
 * LinearLayout.
 */
package app.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of R.layout.pre_event_section_header (PreEventListAdapter's rows). */
public final class ExpandedSectionBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView expandedSectionTv;
  @NonNull public final ImageView sectionCloseIv;
  @NonNull public final TextView favoriteToggleTv;
  /** The header row itself, under the name the show-all tap reads its context from. */
  @NonNull public final LinearLayout container;

  public ExpandedSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView expandedSectionTv, @NonNull ImageView sectionCloseIv, @NonNull TextView favoriteToggleTv) {
    this.rootView = rootView;
    this.expandedSectionTv = expandedSectionTv;
    this.sectionCloseIv = sectionCloseIv;
    this.favoriteToggleTv = favoriteToggleTv;
    // container is not looked up on its own; it is the root view itself.
    this.container = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // This overload never attaches, so the caller must add the returned root itself.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ExpandedSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row rather than the parent. Attaching is then
    // done with addView, which needs a non-null parent.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.pre_event_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedSectionBinding bind(@NonNull View root) {
    // The cast means bind needs a LinearLayout root; the three children are found under it by
    // their ids.
    return new ExpandedSectionBinding((LinearLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.expandedSectionTv),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.sectionCloseIv),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.favoriteToggleTv));
  }
}
