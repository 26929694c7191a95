/*
 * Gives typed access to the views of one inflated event_details_sheet layout: a CoordinatorLayout
 * root holding two ConstraintLayouts, a close text and a WebView. The inflate methods create the
 * tree and route its root through bind, which does the single round of id lookups that fills the
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout event_details_sheet. */
public final class EventDetailsSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebView webView;

  public EventDetailsSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clBottomSheet, @NonNull ConstraintLayout clContent, @NonNull TextView tvClose, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.clContent = clContent;
    this.tvClose = tvClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's own layout attributes resolve
    // against that parent while the root stays unattached and is the view returned.
    View root = inflater.inflate(R.layout.event_details_sheet, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static EventDetailsSheetBinding bind(@NonNull View rootView) {
    // The cast requires the passed view to be the layout root, a CoordinatorLayout; passing an
    // inner view such as the cl_content layout throws ClassCastException.
    return new EventDetailsSheetBinding((CoordinatorLayout) rootView,
        (ConstraintLayout) rootView.findViewById(R.id.cl_bottom_sheet),
        (ConstraintLayout) rootView.findViewById(R.id.cl_content),
        (TextView) rootView.findViewById(R.id.tv_close),
        (WebView) rootView.findViewById(R.id.web_view));
  }
}
