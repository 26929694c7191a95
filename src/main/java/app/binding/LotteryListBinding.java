/*
 * Holds a FrameLayout root with a LotteryView and a RecyclerView; no inflate or bind method exists
 * here, so callers pass the found views to the constructor, and ticketList names the same list as
 * recycler.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.my_bets.lottery.LotteryView;

public final class LotteryListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LotteryView lotteryView;

  @NonNull
  public final RecyclerView recycler;

  /** The tickets list, under the lottery page's name. */
  @NonNull
  public final RecyclerView ticketList;

  public LotteryListBinding(@NonNull FrameLayout rootView, @NonNull LotteryView lotteryView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.lotteryView = lotteryView;
    this.recycler = recycler;
    this.ticketList = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
