/*
 * Gives typed access to the views of the long-term event row layout. `inflate` builds the row from
 * the layout and `bind` finds each child by its id, keeping them in final fields so an adapter can
 * fill the row without looking views up again. A maintainer can also call `bind` alone, on a row
 * view that some other code already inflated.
 */
package app.bulletin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * A long-term event row of the bulletin list (R.layout.long_term_row): its status text, favourite
 * icon, the odds area (up to three rows of odd pairs) and the more-odds count.
 */
public final class LongTermRowBinding implements ViewBinding {
  /**
   * The row's outermost view; `bind` casts the view it is given to this type, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull public final LinearLayout root;
  @NonNull public final ObleliaTextView statusText;
  @NonNull public final ImageView favoriteIcon;
  @NonNull public final LinearLayout oddsLayout;
  @NonNull public final LinearLayout secondRow;
  @NonNull public final LinearLayout thirdRow;
  @NonNull public final ObleliaTextView oddsCount;

  /**
   * Stores the views exactly as given, with no checks; `bind` is the usual caller.
   */
  public LongTermRowBinding(@NonNull LinearLayout root, @NonNull ObleliaTextView statusText, @NonNull ImageView favoriteIcon,
      @NonNull LinearLayout oddsLayout, @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull ObleliaTextView oddsCount) {
    this.root = root;
    this.statusText = statusText;
    this.favoriteIcon = favoriteIcon;
    this.oddsLayout = oddsLayout;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.oddsCount = oddsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LongTermRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment turned off so that the row itself is returned, not
    // the parent; any attachment happens on the next lines.
    View view = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.long_term_row, parent, false);
    // With attachToParent true, parent must not be null, because the row is added to it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LongTermRowBinding bind(@NonNull View view) {
    // Each findViewById result is passed on as it comes, so the layout must hold every one of
    // these ids for the fields to match their @NonNull marks.
    return new LongTermRowBinding((LinearLayout) view,
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.statusText),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.favoriteIcon),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.oddsLayout),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.secondRow),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.thirdRow),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.oddsCount));
  }
}
