/*
 * Holds typed references to the views of the fragment_belrabex_play layout so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each child by id once and passes them, in constructor order, to the constructor. The
 * result keeps them in final fields for its whole life. getRoot returns the outer LinearLayout,
 * which is the view a fragment or parent should show or attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.sport_toto.BelrabexPlayNowView;
import com.oblelia.oblelia_mobile_android.widgets.sport_toto.SolraVexMultiplierSelectionView;

/** Views of layout fragment_belrabex_play. */
public final class BelrabexPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ObleliaTextView tvEndDate;

  @NonNull
  public final ObleliaTextView tvRandom;

  @NonNull
  public final ObleliaTextView btnClear;

  @NonNull
  public final RecyclerView rvActiveProgramKolonA;

  @NonNull
  public final RecyclerView rvActiveProgramKolonB;

  @NonNull
  public final RecyclerView rvActiveProgramKolonC;

  @NonNull
  public final RecyclerView rvActiveProgramKolonD;

  @NonNull
  public final ConstraintLayout clfooter;

  @NonNull
  public final SolraVexMultiplierSelectionView multiplierSelectionView;

  @NonNull
  public final ObleliaTextView tvKolonCount;

  @NonNull
  public final ObleliaTextView tvTotalAmount;

  @NonNull
  public final BelrabexPlayNowView playNowButtons;

  /**
   * Takes the root and fifteen child views in the same order bind finds them. It only stores them,
   * so each view passed in is exactly the one its field exposes.
   */
  public BelrabexPlayBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull EmptyState emptyState, @NonNull RelativeLayout rlContent, @NonNull ObleliaTextView tvEndDate, @NonNull ObleliaTextView tvRandom, @NonNull ObleliaTextView btnClear, @NonNull RecyclerView rvActiveProgramKolonA, @NonNull RecyclerView rvActiveProgramKolonB, @NonNull RecyclerView rvActiveProgramKolonC, @NonNull RecyclerView rvActiveProgramKolonD, @NonNull ConstraintLayout clfooter, @NonNull SolraVexMultiplierSelectionView multiplierSelectionView, @NonNull ObleliaTextView tvKolonCount, @NonNull ObleliaTextView tvTotalAmount, @NonNull BelrabexPlayNowView playNowButtons) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.emptyState = emptyState;
    this.rlContent = rlContent;
    this.tvEndDate = tvEndDate;
    this.tvRandom = tvRandom;
    this.btnClear = btnClear;
    this.rvActiveProgramKolonA = rvActiveProgramKolonA;
    this.rvActiveProgramKolonB = rvActiveProgramKolonB;
    this.rvActiveProgramKolonC = rvActiveProgramKolonC;
    this.rvActiveProgramKolonD = rvActiveProgramKolonD;
    this.clfooter = clfooter;
    this.multiplierSelectionView = multiplierSelectionView;
    this.tvKolonCount = tvKolonCount;
    this.tvTotalAmount = tvTotalAmount;
    this.playNowButtons = playNowButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelrabexPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelrabexPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is still used to build the root's
    // layout params, and the return value stays the layout's own root (inflate returns the parent
    // when attaching), which is what bind expects. With attachToParent true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_belrabex_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BelrabexPlayBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so binding a tree whose root is another type throws
    // ClassCastException. Each child is cast to the type its field declares.
    return new BelrabexPlayBinding(
        (LinearLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (EmptyState) rootView.findViewById(R.id.empty_state),
        (RelativeLayout) rootView.findViewById(R.id.rl_content),
        (ObleliaTextView) rootView.findViewById(R.id.tv_end_date),
        (ObleliaTextView) rootView.findViewById(R.id.tv_random),
        (ObleliaTextView) rootView.findViewById(R.id.btn_clear),
        (RecyclerView) rootView.findViewById(R.id.rv_active_program_kolon_a),
        (RecyclerView) rootView.findViewById(R.id.rv_active_program_kolon_b),
        (RecyclerView) rootView.findViewById(R.id.rv_active_program_kolon_c),
        (RecyclerView) rootView.findViewById(R.id.rv_active_program_kolon_d),
        (ConstraintLayout) rootView.findViewById(R.id.clfooter),
        (SolraVexMultiplierSelectionView) rootView.findViewById(R.id.multiplier_selection_view),
        (ObleliaTextView) rootView.findViewById(R.id.tv_kolon_count),
        (ObleliaTextView) rootView.findViewById(R.id.tv_total_amount),
        (BelrabexPlayNowView) rootView.findViewById(R.id.play_now_buttons));
  }
}
