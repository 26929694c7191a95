/*
 * Abstract data-binding base for the social comments screen. It holds the binding of the included
 * comment bar, a RecyclerView and an empty view. inflate hands the fragment_social_comments layout
 * to DataBindingUtil and returns the result as a FeedBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedBinding extends androidx.databinding.ViewDataBinding {
  public static final int CONTENT_INDEX = 0;
  @NonNull
  public final SearchBarBinding commentsBinding;

  /** The comment bar under the name the comment handlers read. */
  public SearchBarBinding getCommentInput() {
    return commentsBinding;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  public FeedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull SearchBarBinding commentsBinding,
      @NonNull RecyclerView recyclerView, @NonNull View emptyView) {
    // The 1 declares one observable local field, the included comment binding. Its changes reach
    // onFieldChange with localFieldId 0.
    super(bindingComponent, root, 1);
    this.commentsBinding = commentsBinding;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public static FeedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    // The return type is inferred from FeedBinding. If DataBindingUtil maps the layout to a
    // binding of another type, the call throws ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.oblelia.oblelia_mobile_android.R.layout.fragment_social_comments, parent, attachToParent);
  }
}
