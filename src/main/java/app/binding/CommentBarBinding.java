/*
 * Holds the views of the comment_bar layout: a list, and a row with an avatar image, a text input
 * and a submit icon. inflate builds the view tree and passes its root to bind, which finds each
 * child by id. getCommentInput returns the same input as the commentBox field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout comment_bar. */
public final class CommentBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView EventTabsRecyclerView;

  @NonNull
  public final LinearLayout barRow;

  @NonNull
  public final ImageView aciAvatar;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final ImageView submitCommentIcon;

  public CommentBarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView EventTabsRecyclerView, @NonNull LinearLayout barRow, @NonNull ImageView aciAvatar, @NonNull EditText commentBox, @NonNull ImageView submitCommentIcon) {
    this.rootView = rootView;
    this.EventTabsRecyclerView = EventTabsRecyclerView;
    this.barRow = barRow;
    this.aciAvatar = aciAvatar;
    this.commentBox = commentBox;
    this.submitCommentIcon = submitCommentIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to build, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_bar, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it. The
    // root is added after inflating, so the method still binds the root itself rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CommentBarBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout and each id must name a view of its cast type, or a
    // ClassCastException is thrown here.
    return new CommentBarBinding((LinearLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.event_tabs_recycler_view),
        (LinearLayout) rootView.findViewById(R.id.bar_row),
        (ImageView) rootView.findViewById(R.id.aci_avatar),
        (EditText) rootView.findViewById(R.id.comment_box),
        (ImageView) rootView.findViewById(R.id.submit_comment_icon));
  }

  /** The input under the name the comment sender clears it by. */
  @NonNull
  public EditText getCommentInput() {
    return commentBox;
  }
}
