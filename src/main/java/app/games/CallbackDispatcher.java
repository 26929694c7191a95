/*
 * Routes page-change events to one of three kinds of target, chosen by mode: a games fragment, a
 * payment pager fragment, or a list of further listeners that it forwards to. A page selection
 * updates the owner's view model and moves its circle indicator to the same position. Scroll and
 * scroll-state events matter only in list mode. target is typed Object and cast on every call, so
 * mode and target must match at construction.
 */
package app.games;

import app.databinding.FragmentGamesOfChanceBinding;
import app.binding.BannerBinding;
import pager.PageChangeListener;
import app.profile.payment.BannerViewModel;
import app.profile.payment.PaymentPagerFragment;

import com.oblelia.oblelia_mobile_android.widgets.circle_indicator.ObleliaCircleIndicator;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class CallbackDispatcher extends PageChangeListener {

    public final int mode;
    public final Object target;

    public CallbackDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public CallbackDispatcher() {
        // The no-argument form makes a list-mode dispatcher whose list starts empty with room for
        // three listeners. Listeners added to it later get events in list order.
        mode = 2;
        target = new ArrayList<>(3);
    }

    @Override
    public final void onPageSelected(int position) {
        // Mode 0 expects a GamesOfChanceFragment and 2 a list of listeners (mode 1 stands in CallbackDispatcherLibraryRoles).
        // Any other value expects a PaymentPagerFragment.
        switch (mode) {
            case 0: {
                GamesOfChanceFragment fragment = (GamesOfChanceFragment) target;
                // The selected index goes into the view model before the indicator moves, and both
                // use the raw pager position.
                fragment.getGamesViewModel().setSelectedBannerIndex(position);
                ((FragmentGamesOfChanceBinding) fragment.getBinding2()).dataHolder.bannerIndicator.selectIndicator(position);
                return;
            }
            case 2: {
                try {
                    ArrayList<PageChangeListener> callbacks = (ArrayList<PageChangeListener>) target;
                    // Listeners are called in list order. A listener that adds or removes entries
                    // during the loop makes the ArrayList iterator throw, and that error is
                    // rethrown below as IllegalStateException.
                    for (PageChangeListener callback : callbacks) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            // Reached for every mode other than 0 and 2.
            default: {
                PaymentPagerFragment fragment = (PaymentPagerFragment) target;
                ((BannerViewModel) fragment.getPagerViewModel$delegate().getValue()).setPendingRegistrationId(position);
                ((BannerBinding) fragment.getBinding2()).indicator.selectIndicator(position);
                return;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (mode) {
            case 2: {
                try {
                    ArrayList<PageChangeListener> callbacks = (ArrayList<PageChangeListener>) target;
                    for (PageChangeListener callback : callbacks) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            }
            // Outside list mode, scroll progress is ignored, so fragment targets react only to the
            // final selection.
            default: {
                return;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            case 2: {
                try {
                    ArrayList<PageChangeListener> callbacks = (ArrayList<PageChangeListener>) target;
                    for (PageChangeListener callback : callbacks) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            }
            // Scroll-state changes are likewise dropped unless mode is 2.
            default: {
                return;
            }
        }
    }
}
