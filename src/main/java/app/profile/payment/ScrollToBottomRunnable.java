/*
 * Runnable for IbanFragment's scroll view and content, and kind picks the job. Kind 0 scrolls to
 * the bottom of bottomView, and any other kind hides loading and reveals contentLayout.
 */
package app.profile.payment;

import androidx.core.widget.NestedScrollView;

import app.binding.IbanScrollBinding;
import logging.DefaultLogger;

public final class ScrollToBottomRunnable implements Runnable {
    public final int kind;
    public final IbanFragment fragment;

    public ScrollToBottomRunnable(IbanFragment ibanFragment, int i2) {
        this.kind = i2;
        this.fragment = ibanFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IbanFragment ibanFragment = this.fragment;
                IbanScrollBinding ibanScrollBinding = (IbanScrollBinding) ibanFragment.getBinding();
                int bottom = ((IbanScrollBinding) ibanFragment.getBinding()).bottomView.getBottom();
                NestedScrollView nestedScrollView2 = ibanScrollBinding.scrollView;
                // smoothScrollBy takes deltas, so subtracting the current offsets lands on x 0 and
                // y at bottomView's bottom edge. For example, scrollY 200 and a bottom of 1200
                // scroll down by 1000.
                nestedScrollView2.smoothScrollBy(0 - nestedScrollView2.getScrollX(), bottom - nestedScrollView2.getScrollY());
                return;
            default:
                IbanFragment ibanFragment2 = this.fragment;
                ibanFragment2.hideLoading();
                // Visibility 0 is View.VISIBLE. Any exception while reading the binding or setting
                // visibility is logged and ends the run.
                try {
                    ((IbanScrollBinding) ibanFragment2.getBinding()).contentLayout.setVisibility(0);
                } catch (Exception e) {
                    DefaultLogger.log(e);
                    return;
                }
        }
    }
}
