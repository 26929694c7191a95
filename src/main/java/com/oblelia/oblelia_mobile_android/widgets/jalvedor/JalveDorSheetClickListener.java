/*
 * Turns clicks in the bet-slip sheet into analytics events plus sheet actions, chosen by the kind
 * fixed at construction. It reads the sheet's state and its listeners. It casts the event listener
 * to MultiplierSelectListener to close the sheet, and the data listener to MainActivityListener to
 * reach MainActivity. In every branch that logs, the analytics event is sent before any listener
 * is checked, so it is recorded even when a listener is missing. Two constructors take the same
 * three values in different parameter orders.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.view.View;

import listeners.MainActivityListener;
import app.analytics.AnalyticsEvents;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.binding.JalveDorBinding;
import app.binding.MainBinding;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import collections.ArrayUtils;

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity;
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel;

/**
 * Click listener for the bet slip sheet.
 *
 * kind 0: logs the event, closes the sheet and opens my bets.
 * kind 1: logs the event and runs the load balance callback.
 * kind 2: logs the close event (category depends on the sheet state) and closes the sheet.
 * other kinds: shows the system column selector and hides the system views.
 */
public final class JalveDorSheetClickListener implements View.OnClickListener {

    public final int kind;
    public final Context context;
    public final JalveDorSheetViewNew sheetView;

    public JalveDorSheetClickListener(Context context, JalveDorSheetViewNew sheetView, int kind) {
        this.kind = kind;
        this.context = context;
        this.sheetView = sheetView;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        JalveDorSheetViewNew sheetView = this.sheetView;
        switch (kind) {
            case 2: {
                // State 2 logs the close with two categories; any other state adds the quick
                // category as a third.
                int state = sheetView.state;
                if (state == 2) {
                    AnalyticsEvents.sendCustomEvent(context,
                            ArrayUtils.listOf(new AnalyticsLabel[]{
                                    AnalyticsLabel.CATEGORY_CHECKOUT,
                                    AnalyticsLabel.CATEGORY_IDDAA}),
                            AnalyticsLabel.ACTION_CLICKED_CLOSE,
                            AnalyticsLabel.LABEL_EMPTY);
                    JalveDorActionListener actionListener = sheetView.jalveDorSheetEventListener;
                    if (actionListener == null) {
                        return;
                    }
                    // Throws ClassCastException if the event listener is some other
                    // JalveDorActionListener implementation.
                    MultiplierSelectListener listener = (MultiplierSelectListener) actionListener;
                    listener.closeSheet();
                    return;
                }

                AnalyticsEvents.sendCustomEvent(context,
                        ArrayUtils.listOf(new AnalyticsLabel[]{
                                AnalyticsLabel.CATEGORY_CHECKOUT,
                                AnalyticsLabel.CATEGORY_IDDAA,
                                AnalyticsLabel.CATEGORY_QUICK}),
                        AnalyticsLabel.ACTION_CLICKED_CLOSE,
                        AnalyticsLabel.LABEL_EMPTY);
                JalveDorActionListener actionListener = sheetView.jalveDorSheetEventListener;
                if (actionListener == null) {
                    return;
                }
                MultiplierSelectListener listener = (MultiplierSelectListener) actionListener;
                listener.closeSheet();
                return;
            }
            case 0: {
                int i = JalveDorSheetViewNew.DEFAULT_INT;
                AnalyticsEvents.sendCustomEvent(context,
                        ArrayUtils.listOf(new AnalyticsLabel[]{
                                AnalyticsLabel.CATEGORY_CHECKOUT,
                                AnalyticsLabel.CATEGORY_MY_BETS,
                                AnalyticsLabel.CATEGORY_OPEN}),
                        AnalyticsLabel.CLICKED_BUTTON,
                        AnalyticsLabel.LABEL_GO_TO_MY_BETS);
                JalveDorActionListener actionListener = sheetView.jalveDorSheetEventListener;
                // Unlike the close branch, a missing event listener doesn't end this branch;
                // navigation below still runs.
                if (actionListener != null) {
                    MultiplierSelectListener listener = (MultiplierSelectListener) actionListener;
                    listener.closeSheet();
                }
                JalveDorSheetDataListener onNavigateToAccount = sheetView.jalveDorSheetDataChangeListener;
                if (onNavigateToAccount == null) {
                    return;
                }
                // The listener must be the main screen's MainActivityListener, or the cast throws.
                MainActivityListener holder = (MainActivityListener) onNavigateToAccount;
                // Then, in order, the bottom sheet state is set, the JalveDor state is checked and
                // tab 2 is selected.
                MainActivity activity = holder.getActivity();
                ((MainBinding) activity.getBinding()).bottomSheet.setState(5);
                activity.checkJalveDorState();
                activity.closeJalveDorAndSelectTabAlt(2);
                return;
            }
            case 1: {
                int i = JalveDorSheetViewNew.DEFAULT_INT;
                AnalyticsEvents.sendCustomEvent(context,
                        ArrayUtils.listOf(new AnalyticsLabel[]{
                                AnalyticsLabel.CATEGORY_CHECKOUT,
                                AnalyticsLabel.CATEGORY_IDDAA}),
                        AnalyticsLabel.ACTION_CLICKED_DEPOSIT,
                        AnalyticsLabel.LABEL_EMPTY);

                // Nullable callback; when it isn't set, the click only logs.
                Function0 suppl0 = sheetView.onLoadBalanceClickListener;
                if (suppl0 != null) {
                    suppl0.invoke();
                }
                return;
            }
            default: {
                // The selector is shown at once, while hiding the system views goes to a coroutine
                // dispatched to the main thread, which runs after this click returns.
                sheetView.showWithAnimation(sheetView.binding.content.coupon.systemSelectView);
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineContext coroutineContext = Dispatchers.getDefault();
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                HideSystemViewsContinuation continuation = new HideSystemViewsContinuation(sheetView, context, null);
                BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, continuation);
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, with sheet view and context swapped in the
     * parameter list.
     */
    public JalveDorSheetClickListener(JalveDorSheetViewNew sheetView, Context context, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
        this.context = context;
    }
}
