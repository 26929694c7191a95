package databinding;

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

  @NonNull
  public final ObleliaScratchImageView scratchImageView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final CardView resultCard;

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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
