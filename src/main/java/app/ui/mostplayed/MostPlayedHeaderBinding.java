/*
 * Holds the league header row's three views for the list that fills them; inflate builds the row
 * and finds each child by id once, and the constructor only stores its arguments.
 */
package app.ui.mostplayed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The league header of the most played list (R.layout.most_played_header): flag, league title and date. */
public final class MostPlayedHeaderBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final ImageView ivFlag;
  @NonNull public final TextView tLeagueTitle;
  @NonNull public final TextView tEventDate;

  public MostPlayedHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView ivFlag, @NonNull TextView tLeagueTitle,
      @NonNull TextView tEventDate) {
    this.root = root;
    this.ivFlag = ivFlag;
    this.tLeagueTitle = tLeagueTitle;
    this.tEventDate = tEventDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MostPlayedHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Not attached: the parent only supplies layout params, and whoever takes the binding adds
    // getRoot to a parent.
    View view = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.most_played_header, parent, false);
    // An id the layout lacks yields null here in spite of the NonNull marks, and the root cast
    // requires a LinearLayout top view.
    return new MostPlayedHeaderBinding((LinearLayout) view,
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.ivFlag),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.tLeagueTitle),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.tEventDate));
  }
}
