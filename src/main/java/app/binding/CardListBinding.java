/*
 * Abstract data-binding base for a card list row. It keeps the root, three images, five text views
 * and the CardView as final fields, so a subclass only adds the binding lifecycle. The constructor
 * stores every argument in the field of the same name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {
  /** The root view, under the name the row holders read. */
  public final View root;
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView titleText;

  public CardListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull AppCompatImageView iconOne, @NonNull CardView card,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no observable can
    // mark it dirty through a field change.
    super(bindingComponent, root, 0);
    // root keeps the same view the superclass holds and returns from getRoot, so the public field
    // and getRoot always give one object.
    this.root = root;
    this.iconOne = iconOne;
    this.card = card;
    this.iconTwo = iconTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
