/*
 * Handles clicks inside EFTView. Mode 0 toggles the expanded section and then schedules a scroll
 * of the IBAN screen. Modes 1, 2 and any other mode pass the text of the first, second or third
 * value field to onValueClick.
 */
package app.ui;

import app.profile.payment.IbanFragment;
import app.profile.payment.ScrollToBottomRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.oblelia.oblelia_mobile_android.widgets.EFTView;

public final class EftViewClickListener implements View.OnClickListener {
    public final int mode;
    public final EFTView view;

    public EftViewClickListener(EFTView eftView, int mode) {
        this.mode = mode;
        this.view = eftView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EFTView eftView = this.view;
                CommentsAndCouponsViewModel commentsAndCouponsViewModel = eftView.listener;
                // Without a listener, mode 0 does nothing at all, and the selected state is not
                // toggled.
                if (commentsAndCouponsViewModel != null) {
                    view.setSelected(!view.isSelected());
                    // 0 is View.VISIBLE and 8 is View.GONE, so the content shows when the view is
                    // now selected and collapses otherwise.
                    eftView.binding.expandedContent.setVisibility(view.isSelected() ? 0 : 8);
                    view.isSelected();
                    // The listener is cast to IbanFragment, so any other implementation would
                    // throw ClassCastException here. The scroll runs on the main looper 300 ms
                    // later.
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollToBottomRunnable((IbanFragment) commentsAndCouponsViewModel, 0), 300L);
                    break;
                }
                break;
            }
            case 1: {
                EFTView eftView = this.view;
                eftView.onValueClick(eftView.binding.firstValueText.getText().toString());
                break;
            }
            case 2: {
                EFTView eftView = this.view;
                eftView.onValueClick(eftView.binding.secondValueText.getText().toString());
                break;
            }
            default: {
                EFTView eftView = this.view;
                eftView.onValueClick(eftView.binding.thirdValueText.getText().toString());
                break;
            }
        }
    }
}
