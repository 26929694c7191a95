/*
 * Wraps the view_analysis_situation layout: two sides, each with an icon, a title and a list,
 * divided by a separator. bind looks each view up by id, and the constructor stores each one
 * twice, under first/second names and under home/away names, so both sets of fields point to the
 * same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout view_analysis_situation. */
public final class SituationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ObleliaTextView firstTitle;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ObleliaTextView secondTitle;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final View separator;

  /** The analysis card's names of the same views (home = first, away = second). */
  @NonNull
  public final ImageView homeLogoView;

  @NonNull
  public final ObleliaTextView homeNameView;

  @NonNull
  public final ImageView awayLogoView;

  @NonNull
  public final ObleliaTextView awayNameView;

  @NonNull
  public final RecyclerView homeDetailsList;

  @NonNull
  public final RecyclerView awayDetailsList;

  /**
   * Public, so a binding can also be built from views already in hand; the home and away fields
   * then get whatever was passed as first and second.
   */
  public SituationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon, @NonNull ObleliaTextView firstTitle, @NonNull ImageView secondIcon, @NonNull ObleliaTextView secondTitle, @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull View separator) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.firstTitle = firstTitle;
    this.secondIcon = secondIcon;
    this.secondTitle = secondTitle;
    this.firstList = firstList;
    this.secondList = secondList;
    this.separator = separator;
    // Because these are aliases, setting an image through homeLogoView or through firstIcon
    // changes the same single view.
    this.homeLogoView = firstIcon;
    this.homeNameView = firstTitle;
    this.awayLogoView = secondIcon;
    this.awayNameView = secondTitle;
    this.homeDetailsList = firstList;
    this.awayDetailsList = secondList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so root stays the layout's ConstraintLayout; addView then
    // attaches it if asked.
    View root = inflater.inflate(R.layout.view_analysis_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SituationBinding bind(@NonNull View rootView) {
    // Casting a missing view's null result still gives null, so an absent id leaves its field
    // null; a view of the wrong type throws ClassCastException here instead.
    return new SituationBinding(
        (ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.first_icon),
        (ObleliaTextView) rootView.findViewById(R.id.first_title),
        (ImageView) rootView.findViewById(R.id.second_icon),
        (ObleliaTextView) rootView.findViewById(R.id.second_title),
        (RecyclerView) rootView.findViewById(R.id.first_list),
        (RecyclerView) rootView.findViewById(R.id.second_list),
        (View) rootView.findViewById(R.id.separator));
  }
}
