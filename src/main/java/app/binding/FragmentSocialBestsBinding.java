/*
 * Holds the header and pager views of layout fragment_social_bests as typed fields, so a screen
 * does not repeat id lookups. inflate builds the view tree and hands its root to bind. bind looks
 * up each child by id once and passes the results to the constructor. getRoot then returns the
 * root ConstraintLayout, which is the same object as field cl.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.oblelia.oblelia_mobile_android.R;

/**
 * The kings club screen: a header (arrows, title, subtitle, info button) over the pager of ranking
 * tabs. The root ConstraintLayout is the header's background view.
 */
public final class FragmentSocialBestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageButton ibLeft;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Arguments are stored in the order given. bind passes them by position, so a new view must go
   * into both lists at the same place.
   */
  public FragmentSocialBestsBinding(@NonNull ConstraintLayout cl, @NonNull ImageButton ibLeft,
      @NonNull ImageButton ibRight, @NonNull ImageView btnInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvSubTitle, @NonNull ViewPager vpContainer) {
    this.cl = cl;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.btnInfo = btnInfo;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cl;
  }

  @NonNull
  public static FragmentSocialBestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build the root's layout
    // params without adding the root. When attachToParent is true the root is added just below
    // instead, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_bests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static FragmentSocialBestsBinding bind(@NonNull View rootView) {
    return new FragmentSocialBestsBinding((ConstraintLayout) rootView,
        (ImageButton) rootView.findViewById(R.id.ibLeft),
        (ImageButton) rootView.findViewById(R.id.ibRight),
        (ImageView) rootView.findViewById(R.id.btnInfo),
        (TextView) rootView.findViewById(R.id.tvTitle),
        (TextView) rootView.findViewById(R.id.tvSubTitle),
        (ViewPager) rootView.findViewById(R.id.vpContainer));
  }
}
