/*
 * Gives row holders typed access to a card's title, labels and dividers, either from views passed
 * in directly or by looking each one up under a root with bind. bind checks a fixed list of view
 * ids in order, keeping some views and only requiring the others to exist, and it stops at the
 * first absent one with an exception naming it. The variant field records which constructor built
 * the binding and decides how getRoot casts the root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.holder2.ViewFinder;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class EventCardBinding implements ViewBinding {
  /** The root view, under the name the row holders read. */
  public final View root;
  /**
   * 1 when built through bind or the eleven-argument constructor; otherwise whatever the caller
   * passed. getRoot reads it.
   */
  public final int variant;
  @NonNull
  public final ViewGroup rootView;

  /**
   * A plain View type, which accepts the custom title view from bind as well as any view from the
   * other constructor.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * The dividers are typed as View here; bind supplies ImageViews.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Stores the given views as they are and makes root and rootView the same object; no lookups or
   * checks happen.
   */
  public EventCardBinding(@NonNull ViewGroup rootView, @NonNull View titleView,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.titleView = titleView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  @NonNull
  public static EventCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id
    // holding the first view found absent, and the code after the block turns it into the error
    // message. For instance, if the title lookup yields null, id still holds that lookup's id and
    // the exception names the title's resource.
    missingId: {
      id = 2131362381;
      // This lookup and the others whose result is not kept only require the view to exist;
      // nothing from them reaches the binding.
      if ((Barrier) ViewFinder.find(2131362381, rootView) == null) {
        break missingId;
      }

      id = 2131362390;
      ObleliaTextView titleView = (ObleliaTextView) ViewFinder.find(2131362390, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362397;
      TextView labelFive = (TextView) ViewFinder.find(2131362397, rootView);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131362398;
      ObleliaTextView labelOne = (ObleliaTextView) ViewFinder.find(2131362398, rootView);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131362838;
      if ((ObleliaTextView) ViewFinder.find(2131362838, rootView) == null) {
        break missingId;
      }

      id = 2131362840;
      if ((Barrier) ViewFinder.find(2131362840, rootView) == null) {
        break missingId;
      }

      id = 2131362974;
      if ((ObleliaTextView) ViewFinder.find(2131362974, rootView) == null) {
        break missingId;
      }

      id = 2131362975;
      if ((ObleliaTextView) ViewFinder.find(2131362975, rootView) == null) {
        break missingId;
      }

      id = 2131363008;
      if ((ObleliaTextView) ViewFinder.find(2131363008, rootView) == null) {
        break missingId;
      }

      id = 2131363009;
      if ((ObleliaTextView) ViewFinder.find(2131363009, rootView) == null) {
        break missingId;
      }

      id = 2131363065;
      if ((Barrier) ViewFinder.find(2131363065, rootView) == null) {
        break missingId;
      }

      id = 2131363074;
      ObleliaTextView labelTwo = (ObleliaTextView) ViewFinder.find(2131363074, rootView);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131363082;
      TextView labelSix = (TextView) ViewFinder.find(2131363082, rootView);
      if (labelSix == null) {
        break missingId;
      }

      id = 2131363083;
      ObleliaTextView labelThree = (ObleliaTextView) ViewFinder.find(2131363083, rootView);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131363222;
      ImageView dividerOne = (ImageView) ViewFinder.find(2131363222, rootView);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131363363;
      ImageView dividerTwo = (ImageView) ViewFinder.find(2131363363, rootView);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131363365;
      if ((Barrier) ViewFinder.find(2131363365, rootView) == null) {
        break missingId;
      }

      id = 2131363374;
      ImageView dividerThree = (ImageView) ViewFinder.find(2131363374, rootView);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131363484;
      ObleliaTextView labelFour = (ObleliaTextView) ViewFinder.find(2131363484, rootView);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131363930;
      if ((ObleliaTextView) ViewFinder.find(2131363930, rootView) == null) {
        break missingId;
      }

      id = 2131363931;
      if ((ObleliaTextView) ViewFinder.find(2131363931, rootView) == null) {
        break missingId;
      }

      id = 2131364043;
      if ((ObleliaTextView) ViewFinder.find(2131364043, rootView) == null) {
        break missingId;
      }

      id = 2131364296;
      if ((ObleliaTextView) ViewFinder.find(2131364296, rootView) == null) {
        break missingId;
      }

      id = 2131364297;
      if ((ObleliaTextView) ViewFinder.find(2131364297, rootView) == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the views go out in the order the
      // eleven-argument constructor declares them.
      return new EventCardBinding((ConstraintLayout) rootView, titleView, labelFive, labelOne,
          labelTwo, labelSix, labelThree, dividerOne, dividerTwo, dividerThree, labelFour);
    }
    // getResourceName turns the int id into its resource name for the message, and it throws if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 casts the root to LinearLayout and any other value casts it to ConstraintLayout,
    // so a root of the wrong kind for its variant fails here with ClassCastException.
    switch (variant) {
      case 0: return (LinearLayout) rootView;
      case 1: return (ConstraintLayout) rootView;
      default: return (ConstraintLayout) rootView;
    }
  }

  /**
   * The constructor bind uses: it fixes variant at 1, so getRoot treats the root as a
   * ConstraintLayout.
   */
  public EventCardBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView titleView,
      @NonNull TextView labelFive, @NonNull ObleliaTextView labelOne,
      @NonNull ObleliaTextView labelTwo, @NonNull TextView labelSix,
      @NonNull ObleliaTextView labelThree, @NonNull ImageView dividerOne,
      @NonNull ImageView dividerTwo, @NonNull ImageView dividerThree,
      @NonNull ObleliaTextView labelFour) {
    this.variant = 1;
    this.rootView = rootView;
    this.root = rootView;
    this.titleView = titleView;
    this.labelFive = labelFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.labelFour = labelFour;
  }
}
