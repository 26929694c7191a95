package section;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** The analysis card's expandable part: its arrow and the list of the other markets (content). */
public final class ExpandedSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ImageView arrowView;

  /** The tappable part (the whole section), as the analysis list sets its expand click. */
  @NonNull
  public final View expandableLayout;

  public ExpandedSectionBinding(@NonNull View rootView, @NonNull RecyclerView content, @NonNull ImageView arrowView) {
    this.rootView = rootView;
    this.content = content;
    this.arrowView = arrowView;
    this.expandableLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ExpandedSectionBinding bind(@NonNull View rootView) {
    return new ExpandedSectionBinding(rootView,
        (RecyclerView) rootView.findViewById(R.id.expanded_content),
        (ImageView) rootView.findViewById(R.id.expanded_arrow_view));
  }
}
