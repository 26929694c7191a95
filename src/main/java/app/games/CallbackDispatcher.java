package app.games;

import app.games.FragmentHomeBinding;
import app.binding.PaymentPagerBinding;
import app.lifecycle.PageAdapterHolder;
import app.pager.PageChangeListener;
import app.profile.payment.BannerViewModel;
import app.profile.payment.PaymentPagerFragment;

import com.oblelia.oblelia_mobile_android.widgets.circle_indicator.ObleliaCircleIndicator;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * A single pager listener whose behaviour is set by mode. The type of target must match the mode,
 * or the cast in each callback throws ClassCastException.
 */
public final class CallbackDispatcher extends PageChangeListener {

    public final int mode;
    public final Object target;

    public CallbackDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Builds the fan-out form: mode 2 with an empty list of initial capacity 3. Listeners are
     * added to that list later.
     */
    public CallbackDispatcher() {
        mode = 2;
        target = new ArrayList<>(3);
    }

    @Override
    public final void onPageSelected(int position) {
        // Mode 0 expects a GamesOfChanceFragment, 1 a PageAdapterHolder and 2 a list of listeners.
        // Any other value expects a PaymentPagerFragment.
        switch (mode) {
            case 0: {
                GamesOfChanceFragment fragment = (GamesOfChanceFragment) target;
                // The position is stored in the view model before the indicator is moved.
                fragment.getGamesViewModel().selectedPosition = position;
                ((ObleliaCircleIndicator) ((FragmentHomeBinding) fragment.getBinding2()).contentBinding.indicator).selectIndicator(position);
                return;
            }
            case 1: {
                PageAdapterHolder pageAdapterHolder = (PageAdapterHolder) target;
                pageAdapterHolder.setEnabled(false);
                return;
            }
            case 2: {
                // If a callback adds or removes a listener during the loop, the list iterator can
                // fail fast. That failure is rethrown as IllegalStateException.
                try {
                    ArrayList<PageChangeListener> callbacks = (ArrayList<PageChangeListener>) target;
                    for (PageChangeListener callback : callbacks) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            // Reached for every mode other than 0, 1 and 2.
            default: {
                PaymentPagerFragment fragment = (PaymentPagerFragment) target;
                ((BannerViewModel) fragment.pagerViewModel.getValue()).pendingRegistrationId = position;
                ((PaymentPagerBinding) fragment.getBinding2()).indicator.selectIndicator(position);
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
            // Scroll offsets are forwarded only in list mode. All other modes drop them.
            default: {
                return;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            // Mode 1 disables the holder on every scroll-state change, as it also does on page
            // selection.
            case 1:
                PageAdapterHolder pageAdapterHolder = (PageAdapterHolder) target;
                pageAdapterHolder.setEnabled(false);
                return;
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
            default: {
                return;
            }
        }
    }
}
