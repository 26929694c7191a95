/*
 * Adds the multiplier selector's widgets into an existing ViewGroup and exposes them as fields: a
 * free-entry EditText and eight preset text options in a horizontal scroller. There is no bind
 * method; inflate does the lookups directly. The given parent stays the root, so getRoot returns
 * the caller's own ViewGroup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout solra_vex_multiplier_selection (merged into the pool's multiplier selector). */
public final class SolraVexMultiplierSelectionBinding implements ViewBinding {
  /**
   * Typed as ViewGroup and never cast, so any container type can host the selector.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ObleliaTextView option1Item;

  @NonNull
  public final ObleliaTextView option2Item;

  @NonNull
  public final ObleliaTextView option3Item;

  @NonNull
  public final ObleliaTextView option4Item;

  @NonNull
  public final ObleliaTextView option5Item;

  @NonNull
  public final ObleliaTextView option6Item;

  @NonNull
  public final ObleliaTextView option7Item;

  @NonNull
  public final ObleliaTextView option8Item;

  public SolraVexMultiplierSelectionBinding(@NonNull ViewGroup rootView, @NonNull EditText edittext, @NonNull HorizontalScrollView horizontalScroll, @NonNull ObleliaTextView option1Item, @NonNull ObleliaTextView option2Item, @NonNull ObleliaTextView option3Item, @NonNull ObleliaTextView option4Item, @NonNull ObleliaTextView option5Item, @NonNull ObleliaTextView option6Item, @NonNull ObleliaTextView option7Item, @NonNull ObleliaTextView option8Item) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.horizontalScroll = horizontalScroll;
    this.option1Item = option1Item;
    this.option2Item = option2Item;
    this.option3Item = option3Item;
    this.option4Item = option4Item;
    this.option5Item = option5Item;
    this.option6Item = option6Item;
    this.option7Item = option7Item;
    this.option8Item = option8Item;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the selector's input and its eight preset values into [parent]. */
  @NonNull
  public static SolraVexMultiplierSelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated children to parent, which must happen before
    // the lookups below can find them.
    inflater.inflate(R.layout.solra_vex_multiplier_selection, parent);
    // Lookups run over the whole parent, which may already hold other children, and findViewById
    // returns the first match it meets, so these ids must be unique within parent. A missing id
    // leaves its field null, and a view of the wrong class throws ClassCastException.
    return new SolraVexMultiplierSelectionBinding(parent, (EditText) parent.findViewById(R.id.edittext),
        (HorizontalScrollView) parent.findViewById(R.id.horizontal_scroll),
        (ObleliaTextView) parent.findViewById(R.id.option1_item),
        (ObleliaTextView) parent.findViewById(R.id.option2_item),
        (ObleliaTextView) parent.findViewById(R.id.option3_item),
        (ObleliaTextView) parent.findViewById(R.id.option4_item),
        (ObleliaTextView) parent.findViewById(R.id.option5_item),
        (ObleliaTextView) parent.findViewById(R.id.option6_item),
        (ObleliaTextView) parent.findViewById(R.id.option7_item),
        (ObleliaTextView) parent.findViewById(R.id.option8_item));
  }
}
