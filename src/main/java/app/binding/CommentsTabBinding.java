/*
 * Holds the views of the comments_tab layout: a header, tabs, two coupon texts, a list, two
 * empty-state views and a nested comment bar. bind finds each view by id under the root and binds
 * the comment bar with CommentBarBinding.bind on the view with id comment_bar, so both bindings
 * share one view tree. The getters at the end return some of the same views as the fields, under
 * other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/** Views of layout comments_tab. */
public final class CommentsTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ObleliaTextView headerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ObleliaTextView couponDescriptionText;

  @NonNull
  public final ObleliaTextView couponReminderText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final EmptyState actionView;

  /**
   * This field is a nested binding rather than a view. Its fields are the children of the
   * comment_bar view, and its root is that view.
   */
  @NonNull
  public final CommentBarBinding commentBar;

  public CommentsTabBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ObleliaTextView headerView, @NonNull TabLayout tabLayout, @NonNull ObleliaTextView couponDescriptionText, @NonNull ObleliaTextView couponReminderText, @NonNull RecyclerView recyclerView, @NonNull EmptyState emptyState, @NonNull EmptyState actionView, @NonNull CommentBarBinding commentBar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.tabLayout = tabLayout;
    this.couponDescriptionText = couponDescriptionText;
    this.couponReminderText = couponReminderText;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.actionView = actionView;
    this.commentBar = commentBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the root gets layout params
    // from the parent while the method still returns the root. It is added below only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.comments_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CommentsTabBinding bind(@NonNull View rootView) {
    // The comment_bar view must be a LinearLayout, since CommentBarBinding.bind casts its root to
    // one. Every other id must name a view of its cast type, or a ClassCastException is thrown.
    return new CommentsTabBinding((ConstraintLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.header_layout),
        (ObleliaTextView) rootView.findViewById(R.id.header_view),
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (ObleliaTextView) rootView.findViewById(R.id.coupon_description_text),
        (ObleliaTextView) rootView.findViewById(R.id.coupon_reminder_text),
        (RecyclerView) rootView.findViewById(R.id.recycler_view),
        (EmptyState) rootView.findViewById(R.id.empty_state),
        (EmptyState) rootView.findViewById(R.id.action_view),
        CommentBarBinding.bind(rootView.findViewById(R.id.comment_bar)));
  }

  /** The comments' list under the name the event's comment screen reads it by. */
  @NonNull
  public RecyclerView getCommentsList() {
    return recyclerView;
  }

  /** The coupon texts under the names the posts tab's observer shows and hides them by. */
  @NonNull
  public ObleliaTextView getOverlayView() {
    // The getters make no copy, so visibility set through either getter changes the same view the
    // field holds.
    return couponDescriptionText;
  }

  @NonNull
  public ObleliaTextView getOverlayText() {
    return couponReminderText;
  }

  /** The comment bar under the name the comment sender clears it by. */
  @NonNull
  public CommentBarBinding getHeader() {
    return commentBar;
  }
}
