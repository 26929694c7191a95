package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView;

/**
 * One binding class for two row layouts, the eight child views in the same slots: a bulletin
 * league header (kind 1: expand icon, header image, match rows, event count, footer stripe, league
 * button, flag, title) and a social bests row (kind 5: avatar, king icon, follow icon, follow text,
 * quantity, subtitle, username, selection mark). Each kind's names are set for its own rows only.
 */
public final class IbanLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  public final int kind;

  public final ImageView ivExpand;
  public final View ivHeader;
  public final LinearLayout tvLigMac;
  public final TextView tvNumOfEvents;
  public final View viewLeagueFooterStripe;
  public final View butonLig;
  public final ImageView ivFlag;
  public final TextView tvHeader;

  public final CircularImageView userImage;
  public final View likesView;
  public final ImageView followIc;
  public final TextView followText;
  public final TextView dividerFive;
  public final TextView dividerTwo;
  public final TextView dividerOne;
  public final View constraintLayout2;

  public IbanLayoutBinding(@NonNull ConstraintLayout root, @NonNull View first, @NonNull View second,
      @NonNull View third, @NonNull TextView fourth, @NonNull View fifth, @NonNull View sixth,
      @NonNull View seventh, @NonNull View eighth, int kind) {
    this.root = root;
    this.kind = kind;
    boolean league = kind == 1;
    this.ivExpand = league ? (ImageView) first : null;
    this.ivHeader = league ? second : null;
    this.tvLigMac = league ? (LinearLayout) third : null;
    this.tvNumOfEvents = league ? fourth : null;
    this.viewLeagueFooterStripe = league ? fifth : null;
    this.butonLig = league ? sixth : null;
    this.ivFlag = league ? (ImageView) seventh : null;
    this.tvHeader = league ? (TextView) eighth : null;
    this.userImage = league ? null : (CircularImageView) first;
    this.likesView = league ? null : second;
    this.followIc = league ? null : (ImageView) third;
    this.followText = league ? null : fourth;
    this.dividerFive = league ? null : (TextView) fifth;
    this.dividerTwo = league ? null : (TextView) sixth;
    this.dividerOne = league ? null : (TextView) seventh;
    this.constraintLayout2 = league ? null : eighth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
