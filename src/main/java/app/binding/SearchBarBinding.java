package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for the search bar: back and clear buttons, the input, a result list, and three
 * plain Views (divider, emptyDivider, footer).
 */
public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View emptyDivider;

  @NonNull
  public final View footer;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchBarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatImageView clearButton, EditText searchInput,
      View divider, RecyclerView resultList, View emptyDivider, View footer) {
    // Passes 0, in line with SearchFragmentBinding.s(), which handles no local field.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.divider = divider;
    this.resultList = resultList;
    this.emptyDivider = emptyDivider;
    this.footer = footer;
  }

  // The names under which the feed row's comment input reads the same views: the player's avatar, the emoji list and
  // the send button.
  public AppCompatImageView getAciAvatar() {
    return backButton;
  }

  public RecyclerView getRvEmojis() {
    return resultList;
  }

  public AppCompatImageView getAciSendComment() {
    return clearButton;
  }

  /** The input under the name the comment bars read. */
  public EditText getEtComment() {
    return searchInput;
  }

  /** The same input, as a feed row's comment field. */
  public EditText getCommentInput() {
    return searchInput;
  }
}
