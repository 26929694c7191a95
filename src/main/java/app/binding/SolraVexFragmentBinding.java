/*
 * Wraps the fragment_solra_vex_detail layout: a container with the custom pool view, a
 * RecyclerView, an info text, and play and cancel buttons each paired with a divider view. bind
 * finds all eight children by id once under the root and stores them, and the inflate overloads
 * build the tree and call bind. Callers then reach every view through these final fields; nothing
 * here holds state beyond the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.sport_toto.SolraVexView;

/** Views of layout fragment_solra_vex_detail. */
public final class SolraVexFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayContainer;

  @NonNull
  public final SolraVexView solraVexView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObleliaTextView infoText;

  /**
   * Typed as plain View because bind casts the divider only to View, so any view class in the
   * layout fits.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ObleliaTextView playButton;

  @NonNull
  public final View cancelDivider;

  @NonNull
  public final ObleliaTextView cancelButton;

  public SolraVexFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayContainer, @NonNull SolraVexView solraVexView, @NonNull RecyclerView recyclerView, @NonNull ObleliaTextView infoText, @NonNull View bottomDivider, @NonNull ObleliaTextView playButton, @NonNull View cancelDivider, @NonNull ObleliaTextView cancelButton) {
    this.rootView = rootView;
    this.linearLayContainer = linearLayContainer;
    this.solraVexView = solraVexView;
    this.recyclerView = recyclerView;
    this.infoText = infoText;
    this.bottomDivider = bottomDivider;
    this.playButton = playButton;
    this.cancelDivider = cancelDivider;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolraVexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolraVexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. With
    // attachToParent true, the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_solra_vex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SolraVexFragmentBinding bind(@NonNull View rootView) {
    // The casts check type but not presence. A missing id yields null in a @NonNull field, while a
    // widget of another class at one of these ids throws ClassCastException here.
    return new SolraVexFragmentBinding(
        (LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.linear_lay_container),
        (SolraVexView) rootView.findViewById(R.id.solra_vex_view),
        (RecyclerView) rootView.findViewById(R.id.recycler_view),
        (ObleliaTextView) rootView.findViewById(R.id.info_text),
        (View) rootView.findViewById(R.id.bottom_divider),
        (ObleliaTextView) rootView.findViewById(R.id.play_button),
        (View) rootView.findViewById(R.id.cancel_divider),
        (ObleliaTextView) rootView.findViewById(R.id.cancel_button));
  }
}
