/*
 * Inflates a results row with five sets, each with a home text, an away text and a LinearLayout.
 * The private constructor finds all fifteen children by id, so inflate is the only entry point.
 * inflate never attaches the row, so the caller adds the returned root to a parent itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Binding of layout other_sport_item: a live-result row of a sport played in sets (up to five). */
public final class OtherSportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull public final ObleliaTextView set1Home;
  @NonNull public final ObleliaTextView set1Away;
  @NonNull public final LinearLayout set1Layout;
  @NonNull public final ObleliaTextView set2Home;
  @NonNull public final ObleliaTextView set2Away;
  @NonNull public final LinearLayout set2Layout;
  @NonNull public final ObleliaTextView set3Home;
  @NonNull public final ObleliaTextView set3Away;
  @NonNull public final LinearLayout set3Layout;
  @NonNull public final ObleliaTextView set4Home;
  @NonNull public final ObleliaTextView set4Away;
  @NonNull public final LinearLayout set4Layout;
  @NonNull public final ObleliaTextView set5Home;
  @NonNull public final ObleliaTextView set5Away;
  @NonNull public final LinearLayout set5Layout;

  /**
   * Each field's type is inferred for the generic findViewById from the field it fills, so a child
   * of another type throws ClassCastException during construction.
   */
  private OtherSportItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    set1Home = rootView.findViewById(R.id.set1Home);
    set1Away = rootView.findViewById(R.id.set1Away);
    set1Layout = rootView.findViewById(R.id.set1Layout);
    set2Home = rootView.findViewById(R.id.set2Home);
    set2Away = rootView.findViewById(R.id.set2Away);
    set2Layout = rootView.findViewById(R.id.set2Layout);
    set3Home = rootView.findViewById(R.id.set3Home);
    set3Away = rootView.findViewById(R.id.set3Away);
    set3Layout = rootView.findViewById(R.id.set3Layout);
    set4Home = rootView.findViewById(R.id.set4Home);
    set4Away = rootView.findViewById(R.id.set4Away);
    set4Layout = rootView.findViewById(R.id.set4Layout);
    set5Home = rootView.findViewById(R.id.set5Home);
    set5Away = rootView.findViewById(R.id.set5Away);
    set5Layout = rootView.findViewById(R.id.set5Layout);
  }

  @NonNull
  public static OtherSportItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passing parent with attach set to false gives the row layout params of that parent's kind
    // without adding it. The inflated root must be a LinearLayout, or the cast throws.
    return new OtherSportItemBinding((LinearLayout) inflater.inflate(R.layout.other_sport_item, parent, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
