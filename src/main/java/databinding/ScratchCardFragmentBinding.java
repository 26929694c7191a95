/*
 * Holds two groups of views of the scratch card screen. Nineteen views, all marked @NonNull, come
 * in through the constructor already found by the caller. Seventeen more are looked up by id under
 * the root inside the constructor, so the root must already contain them when the binding is
 * built. scratchImage is the scratch surface again under a second name, getContentView and getRoot
 * return the same root, and there is no inflate or bind.
 */
package databinding;

import com.oblelia.oblelia_mobile_android.R;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.scratch_view.ObleliaScratchImageView;

/** Views of the scratch card screen (ScratchCardFragment finds them by hand). */
public final class ScratchCardFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four buttons are separate parameters of one type, so their argument order alone decides
   * which field each one lands in.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final CardView infoCard;

  /**
   * Also reachable as scratchImage, and both names refer to one object.
   */
  @NonNull
  public final ObleliaScratchImageView scratchImageView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final CardView resultCard;

  /**
   * containerScratch and containerSummary share a type, as do iconStart and iconEnd and the five
   * text views. The constructor therefore cannot catch swapped arguments.
   */
  @NonNull
  public final ConstraintLayout containerScratch;

  @NonNull
  public final ConstraintLayout containerSummary;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObleliaTextView cardTitleText;

  @NonNull
  public final ObleliaTextView cardSubtitleText;

  @NonNull
  public final ObleliaTextView prizeInfoText;

  @NonNull
  public final ObleliaTextView totalPrizeText;

  @NonNull
  public final ObleliaTextView totalPrizeLabelText;


  // The pager form of the screen (one card at a time), found by id under the root.
  public final View lossMessageView;
  public final TextView ticketCounterText;
  public final View barcodeContainer;
  public final TextView barcodeText;
  public final View cardImageContainer;
  public final ImageView cardImage;
  public final View nextArrow;
  public final View prevArrow;
  public final TextView totalTicketsText;
  public final TextView totalCostText;
  /**
   * Found by id under the root, and separate from the four buttons passed to the constructor.
   */
  public final Button actionButton;
  public final Button primaryButton;
  public final TextView secondaryText;
  public final TextView infoText;
  public final TextView codeText;
  public final View cardHeader;
  public final View cardFooter;

  /** The scratch surface under the name the card actions use. */
  public final com.oblelia.oblelia_mobile_android.widgets.scratch_view.ObleliaScratchImageView scratchImage;

  /**
   * Stores the given views first, then does seventeen lookups under the rootView parameter, so
   * building a binding costs seventeen searches of that tree.
   */
  public ScratchCardFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton, @NonNull CardView infoCard, @NonNull ObleliaScratchImageView scratchImageView, @NonNull AppCompatImageView coverImage, @NonNull CardView resultCard, @NonNull ConstraintLayout containerScratch, @NonNull ConstraintLayout containerSummary, @NonNull AppCompatImageView iconStart, @NonNull AppCompatImageView iconEnd, @NonNull RecyclerView recyclerView, @NonNull ObleliaTextView cardTitleText, @NonNull ObleliaTextView cardSubtitleText, @NonNull ObleliaTextView prizeInfoText, @NonNull ObleliaTextView totalPrizeText, @NonNull ObleliaTextView totalPrizeLabelText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.infoCard = infoCard;
    this.scratchImageView = scratchImageView;
    this.coverImage = coverImage;
    this.resultCard = resultCard;
    this.containerScratch = containerScratch;
    this.containerSummary = containerSummary;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.recyclerView = recyclerView;
    this.cardTitleText = cardTitleText;
    this.cardSubtitleText = cardSubtitleText;
    this.prizeInfoText = prizeInfoText;
    this.totalPrizeText = totalPrizeText;
    this.totalPrizeLabelText = totalPrizeLabelText;
    // findViewById searches the root's whole subtree, not just its direct children, so these views
    // can sit at any depth.
    this.lossMessageView = rootView.findViewById(R.id.loss_message_view);
    this.ticketCounterText = rootView.findViewById(R.id.ticket_counter_text);
    this.barcodeContainer = rootView.findViewById(R.id.barcode_container);
    this.barcodeText = rootView.findViewById(R.id.barcode_text);
    this.cardImageContainer = rootView.findViewById(R.id.card_image_container);
    this.cardImage = rootView.findViewById(R.id.card_image);
    this.nextArrow = rootView.findViewById(R.id.next_arrow);
    this.prevArrow = rootView.findViewById(R.id.prev_arrow);
    this.totalTicketsText = rootView.findViewById(R.id.total_tickets_text);
    this.totalCostText = rootView.findViewById(R.id.total_cost_text);
    this.actionButton = rootView.findViewById(R.id.action_button);
    this.primaryButton = rootView.findViewById(R.id.primary_button);
    this.secondaryText = rootView.findViewById(R.id.secondary_text);
    this.infoText = rootView.findViewById(R.id.info_text);
    this.codeText = rootView.findViewById(R.id.code_text);
    this.cardHeader = rootView.findViewById(R.id.card_header);
    this.cardFooter = rootView.findViewById(R.id.card_footer);
    // Assigned from the parameter, so it always equals scratchImageView.
    this.scratchImage = scratchImageView;
  }

  /** The root, as the scratch gesture's handler names it. */
  @NonNull
  public ConstraintLayout getContentView() {
    return rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
