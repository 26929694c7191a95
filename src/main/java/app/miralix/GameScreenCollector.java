/*
 * Collects values from several flows of a MiraLixFragment, and kind picks how each emitted value
 * is applied to the fragment and its TicketGameViewModel. Kinds 0 and 1 store or react to game
 * list changes, then repopulate the game spinner after raising autoLoad. Kind 2 clears the refresh
 * request on the coupon filter view model and reselects the game type. Kind 3 hides the loading
 * indicator, and any other kind rebuilds the limit spinner. Every branch returns Unit.INSTANCE
 * without suspending.
 */
package app.miralix;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import databinding.GameChanceBinding;
import app.coupon.filter.CouponFilterViewModel;
import app.coupon.filter.EvtaVioCouponFilter;
import app.coupon.filter.EvtaVioCouponFilterLimit;
import app.extensions.ViewExtensionsKt;
import collections.CollectionUtils2;
import collections.EmptyLists;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GameScreenCollector implements FlowCollector {
    // Selects which of the screen's flows this collector handles.
    public final int kind;
    public final MiraLixFragment screen;

    public GameScreenCollector(MiraLixFragment $receiver, int kind) {
        this.kind = kind;
        this.screen = $receiver;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        switch (this.kind) {
            case 0:
                // A value that is not an EvtaVioCouponFilter throws ClassCastException here; the
                // stored list is what GameItemSelectedListener reads to resolve a picked game row.
                this.screen.getGameViewModel().gameListInfo = (EvtaVioCouponFilter) value;
                // autoLoad is raised before repopulating so the game spinner listener clears it on
                // its next callback instead of treating that callback as a user pick.
                this.screen.getGameViewModel().autoLoad = true;
                MiraLixFragment.populateGameSpinner(this.screen);
                return Unit.INSTANCE;
            case 1:
                // Only true acts; false leaves the spinner as it is, and a null value would fail
                // when unboxed.
                if ((Boolean) value) {
                    this.screen.getGameViewModel().autoLoad = true;
                    MiraLixFragment.populateGameSpinner(this.screen);
                }
                return Unit.INSTANCE;
            case 2:
                // Only true acts: the refresh flag on the coupon filter view model is reset, then
                // the game type is reselected with both arguments null.
                if ((Boolean) value) {
                    ((CouponFilterViewModel) this.screen.couponFilterViewModel.getValue()).setRefreshRequested(false);
                    TicketGameViewModel.selectGameType$default(this.screen.getGameViewModel(), null, null, 3);
                }
                return Unit.INSTANCE;
            case 3:
                this.screen.hideLoading();
                return Unit.INSTANCE;
            default:
                // Raised before the adapter is replaced, so GameItemSelectedListener kind 0 clears
                // it on the next callback for row 0 instead of selecting the first limit again.
                this.screen.getGameViewModel().needsRefresh = true;
                Collection gameLimits = this.screen.getGameViewModel().getGameLimits();
                // A null or empty limit collection leaves the spinner untouched, including its
                // visibility and adapter.
                if (gameLimits != null && !gameLimits.isEmpty()) {
                    AppCompatSpinner spinner = ((GameChanceBinding) this.screen.getBinding2()).gameSpinner;
                    ViewExtensionsKt.setVisible(spinner, true);
                    Context context = this.screen.requireContext();
                    Iterable limits = this.screen.getGameViewModel().getGameLimits();
                    List names;
                    if (limits != null) {
                        // Each limit's name becomes one row in iteration order, so row i shows
                        // element i of the collection the listener later indexes by position.
                        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSize(limits));
                        for (EvtaVioCouponFilterLimit limit : (Iterable<EvtaVioCouponFilterLimit>) limits) {
                            list.add(limit.getName());
                        }
                        names = list;
                    } else {
                        names = null;
                    }
                    List spinnerItems = names == null ? EmptyLists.EMPTY : names;
                    spinner.setAdapter(new ArrayAdapter(context, 2131558919, spinnerItems));
                    spinner.setSelection(0);
                    spinner.setOnItemSelectedListener(new GameItemSelectedListener(this.screen, gameLimits, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
