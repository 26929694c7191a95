/*
 * Holds the views of a card made of three blocks of the same shape. Each block has nine views in a
 * fixed order: image, text, frame, image, text, label, text, constraint layout, text. A subclass
 * passes all twenty-seven views and the root to the constructor, which stores each in the field of
 * the same name. The base observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintCardBinding extends androidx.databinding.ViewDataBinding {
  /** The root view, under the name the row holders read. */
  public final View root;
  /**
   * Block one runs from iconOne to textFour, block two from iconThree to textEight, and block
   * three from iconFive to textTwelve. Numbering for each kind of view continues across blocks, so
   * textFive is the first text of block two and frameTwo is block two's frame.
   */
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final TextView textTwelve;

  /**
   * The parameters are positional and repeat types: twelve TextViews, six AppCompatImageViews,
   * three frames, three labels and three layouts. Two swapped neighbours of the same type still
   * compile. Each block must keep the order icon, text, frame, icon, text, label, text, layout,
   * text.
   */
  public ConstraintCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull AppCompatImageView iconOne, @NonNull TextView textOne,
      @NonNull FrameLayout frameOne, @NonNull AppCompatImageView iconTwo,
      @NonNull TextView textTwo, @NonNull AppCompatTextView labelOne,
      @NonNull TextView textThree, @NonNull ConstraintLayout layoutOne,
      @NonNull TextView textFour, @NonNull AppCompatImageView iconThree,
      @NonNull TextView textFive, @NonNull FrameLayout frameTwo,
      @NonNull AppCompatImageView iconFour, @NonNull TextView textSix,
      @NonNull AppCompatTextView labelTwo, @NonNull TextView textSeven,
      @NonNull ConstraintLayout layoutTwo, @NonNull TextView textEight,
      @NonNull AppCompatImageView iconFive, @NonNull TextView textNine,
      @NonNull FrameLayout frameThree, @NonNull AppCompatImageView iconSix,
      @NonNull TextView textTen, @NonNull AppCompatTextView labelThree,
      @NonNull TextView textEleven, @NonNull ConstraintLayout layoutThree,
      @NonNull TextView textTwelve) {
    // The 0 means ViewDataBinding tracks no observable local fields for this card.
    super(bindingComponent, root, 0);
    // root is the same view the superclass holds for getRoot, kept in a public field under the
    // name the row holders read.
    this.root = root;
    this.iconOne = iconOne;
    this.textOne = textOne;
    this.frameOne = frameOne;
    this.iconTwo = iconTwo;
    this.textTwo = textTwo;
    this.labelOne = labelOne;
    this.textThree = textThree;
    this.layoutOne = layoutOne;
    this.textFour = textFour;
    this.iconThree = iconThree;
    this.textFive = textFive;
    this.frameTwo = frameTwo;
    this.iconFour = iconFour;
    this.textSix = textSix;
    this.labelTwo = labelTwo;
    this.textSeven = textSeven;
    this.layoutTwo = layoutTwo;
    this.textEight = textEight;
    this.iconFive = iconFive;
    this.textNine = textNine;
    this.frameThree = frameThree;
    this.iconSix = iconSix;
    this.textTen = textTen;
    this.labelThree = labelThree;
    this.textEleven = textEleven;
    this.layoutThree = layoutThree;
    this.textTwelve = textTwelve;
  }
}
