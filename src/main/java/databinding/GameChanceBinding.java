/*
 * Groups the views of the games-of-chance history tab once the caller has found them, since there
 * is no inflate or bind. The constructor stores each of its twelve views as given and then copies
 * two of them into alias fields. That gives fourteen fields but only twelve distinct views, and a
 * change made through an alias shows on its source field's view.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.other_game_transaction.OtherGameTransactionList;

/** Views of the games-of-chance history tab (MiraLixFragment finds them by hand). */
public final class GameChanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView progressLayout;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final CardView spinnerLayout;

  @NonNull
  public final OtherGameTransactionList otherGameTransactionList;

  @NonNull
  public final RecyclerView itemLotteryList;

  @NonNull
  public final RecyclerView scratchCardList;

  /**
   * A different view from spinner; only spinner gets the gameSpinner alias.
   */
  @NonNull
  public final AppCompatSpinner placeholderSpinner;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ObleliaTextView date;

  @NonNull
  public final ObleliaTextView message;

  /** otherGameTransactionList and spinner under the names the game screen's listeners use. */
  @NonNull
  public final OtherGameTransactionList gameView;

  @NonNull
  public final AppCompatSpinner gameSpinner;

  /**
   * Argument order matters: several neighbours share a type (two CardViews, two RecyclerViews, two
   * spinners, two text views). Swapped arguments would therefore compile but land in the wrong
   * fields.
   */
  public GameChanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull CardView progressLayout, @NonNull LinearLayout containerBottom, @NonNull CardView spinnerLayout, @NonNull OtherGameTransactionList otherGameTransactionList, @NonNull RecyclerView itemLotteryList, @NonNull RecyclerView scratchCardList, @NonNull AppCompatSpinner placeholderSpinner, @NonNull AppCompatSpinner spinner, @NonNull ObleliaTextView date, @NonNull ObleliaTextView message) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressLayout = progressLayout;
    this.containerBottom = containerBottom;
    this.spinnerLayout = spinnerLayout;
    this.otherGameTransactionList = otherGameTransactionList;
    this.itemLotteryList = itemLotteryList;
    this.scratchCardList = scratchCardList;
    this.placeholderSpinner = placeholderSpinner;
    this.spinner = spinner;
    this.date = date;
    this.message = message;
    // Set from the parameters after the plain fields, so each alias always equals its source
    // field.
    this.gameView = otherGameTransactionList;
    this.gameSpinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
