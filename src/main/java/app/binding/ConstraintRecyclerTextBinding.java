/*
 * Holds the views of the fragment_world_cup_list layout: a text view and a list under a
 * LinearLayout root. inflate builds the tree and hands its root to bind, which finds both children
 * by id.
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
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of the world cup page: the go-to-bulletin button and the content list. */
public final class ConstraintRecyclerTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView text;

  @NonNull
  public final RecyclerView list;

  public ConstraintRecyclerTextBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView text, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.text = text;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintRecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned. It is added to the parent below only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_world_cup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ConstraintRecyclerTextBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout and each id must hold a view of its cast type, else a
    // ClassCastException is thrown.
    return new ConstraintRecyclerTextBinding((LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.text),
        (RecyclerView) rootView.findViewById(R.id.list));
  }
}
