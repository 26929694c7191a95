package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState;

/**
 * View binding of layout search_bar_live (LiveEventListSearchBar inflates it into itself): the
 * search field, its cancel text and the filter row with the live-stream, sport and international
 * tags.
 */
public final class SearchBarLiveBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final EditText searchEditText;
  /** The search field under the name the search keys read it by. */
  @NonNull public final EditText Query;
  @NonNull public final TextView textViewSearchCancel;
  @NonNull public final LinearLayout filtersLayout;
  @NonNull public final BulletinButtonWithState liveStreamTag;
  @NonNull public final BulletinButtonWithState sportTag;
  @NonNull public final BulletinButtonWithState internationalTag;

  private SearchBarLiveBinding(@NonNull View rootView, @NonNull EditText searchEditText,
      @NonNull TextView textViewSearchCancel, @NonNull LinearLayout filtersLayout,
      @NonNull BulletinButtonWithState liveStreamTag, @NonNull BulletinButtonWithState sportTag,
      @NonNull BulletinButtonWithState internationalTag) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.Query = searchEditText;
    this.textViewSearchCancel = textViewSearchCancel;
    this.filtersLayout = filtersLayout;
    this.liveStreamTag = liveStreamTag;
    this.sportTag = sportTag;
    this.internationalTag = internationalTag;
  }

  @NonNull
  public static SearchBarLiveBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.searchEditText, R.id.textViewSearchCancel, R.id.filtersLayout,
        R.id.liveStreamTag, R.id.sportTag, R.id.internationalTag};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new SearchBarLiveBinding(rootView, (EditText) views[0], (TextView) views[1],
        (LinearLayout) views[2], (BulletinButtonWithState) views[3],
        (BulletinButtonWithState) views[4], (BulletinButtonWithState) views[5]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The search field under the name the search bar's focus runnable reads. */
  @NonNull
  public EditText getQuery() {
    return searchEditText;
  }
}
