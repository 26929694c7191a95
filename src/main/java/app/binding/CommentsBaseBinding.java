/*
 * Abstract data binding for the fragment_social_share layout. It holds the layout's title, image,
 * list and root container, plus the binding of the included comment bar. Its static inflate hands
 * the layout to DataBindingUtil, which returns the concrete binding, and the get methods expose
 * three of those views under other names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class CommentsBaseBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final SearchBarBinding includedCommentBinding;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObleliaTextView titleView;
    public final ConstraintLayout rootLayout;

  public CommentsBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,@NonNull SearchBarBinding includedCommentBinding, @NonNull ImageView avatarView, @NonNull RecyclerView recyclerView, @NonNull ObleliaTextView titleView) {
    // The 1 is the number of observed local fields: the single slot through which the included
    // comment bar reports, as field 0 in the subclass's onFieldChange.
    super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
    this.includedCommentBinding = includedCommentBinding;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * The returned binding is attached to parent only when attachToParent is true.
   */
  public static CommentsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.oblelia.oblelia_mobile_android.R.layout.fragment_social_share, parent, attachToParent);
  }

  /** The share sheet's title under the name the sheet reads. */
  public ObleliaTextView getTvShareCoupon() {
    return titleView;
  }

  /** The close image under the name the sheet reads. */
  public ImageView getIvClose() {
    return avatarView;
  }

  /** The comment bar's container under the name the sheet reads. */
  public ConstraintLayout getClAddComment() {
    return rootLayout;
  }
}
