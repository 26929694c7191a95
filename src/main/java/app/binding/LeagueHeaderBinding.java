/*
 * Holds a league header's flag image, title and day text, found once by id under a LinearLayout
 * root. Only bind creates an instance, because the constructor is private; inflate builds the
 * layout and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * The league header of the live list (BulletinAdapter): flag or sport logo, league title and the match day.
 */
public final class LeagueHeaderBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView leagueFlag;
  @NonNull public final ObleliaTextView leagueTitle;
  @NonNull public final ObleliaTextView eventDay;
  /** The header's right-hand text, under the name the other-odds click reads. */
  @NonNull public final ObleliaTextView oddsText;

  private LeagueHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView leagueFlag, @NonNull ObleliaTextView leagueTitle, @NonNull ObleliaTextView eventDay) {
    this.rootView = rootView;
    this.leagueFlag = leagueFlag;
    this.leagueTitle = leagueTitle;
    this.eventDay = eventDay;
    // oddsText gets the eventDay reference, so a write through either name changes the same view
    // and the two can never show different texts.
    this.oddsText = eventDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root for bind. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_league_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueHeaderBinding bind(@NonNull View rootView) {
    // Views are found into locals first. findViewById infers each type from its variable, so a
    // view of another class throws ClassCastException here.
    ImageView leagueFlag = rootView.findViewById(R.id.leagueFlag);
    ObleliaTextView leagueTitle = rootView.findViewById(R.id.leagueTitle);
    ObleliaTextView eventDay = rootView.findViewById(R.id.eventDay);
    return new LeagueHeaderBinding((LinearLayout) rootView, leagueFlag, leagueTitle, eventDay);
  }
}
