/*
 * Wraps the inbox list screen's views: a tab row, a card list container, a mark-all-as-read text,
 * a recycler and an empty-state text. inflate builds the layout and hands it to bind, which finds
 * each view by id under the root and stores it in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout fragment_inbox_list. */
public final class InboxListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout cardList;

  @NonNull
  public final ObleliaTextView markAllAsRead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObleliaTextView emptyState;

  public InboxListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull LinearLayout cardList, @NonNull ObleliaTextView markAllAsRead, @NonNull RecyclerView recyclerView, @NonNull ObleliaTextView emptyState) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.cardList = cardList;
    this.markAllAsRead = markAllAsRead;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the call returns the LinearLayout root itself. An attachToParent of
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static InboxListBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than looked up, so a layout whose root is another class
    // throws ClassCastException here, as does a child of the wrong type.
    return new InboxListBinding(
        (LinearLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (LinearLayout) rootView.findViewById(R.id.card_list),
        (ObleliaTextView) rootView.findViewById(R.id.mark_all_as_read),
        (RecyclerView) rootView.findViewById(R.id.recycler_view),
        (ObleliaTextView) rootView.findViewById(R.id.empty_state));
  }
}
