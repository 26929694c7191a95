/*
 * Accessibility delegate shared by several widgets, with kind choosing the behaviour and target
 * holding the widget it acts on. Kind 0 serves FetchEventsRemoteContinuation: it reports
 * scrollability from its adapter, offers two scroll actions, and performs them by moving
 * currentItem one step. Kind 1 ties dismissal to the target's j flag. Kind 2 reports a button's
 * index and checked state in its toggle group. Kind 3 passes one of two string resources to
 * info.k. Kind 4 handles action 1048576 through the target. c fills events, d fills node info and
 * g performs actions, and each falls back to the superclass for the kinds it does not handle.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.n_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.snackbar.m_2;
import com.google.android.material.snackbar.p_2;

import P.b_2;
import Q.g_2;

public final class ComponentAccessibilityDelegate extends b_2 {
    public final int kind;
    /**
     * Cast in each branch to the type that kind expects; a target that does not match its kind
     * fails with ClassCastException.
     */
    public final Object target;

    public ComponentAccessibilityDelegate(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                super.c(view, accessibilityEvent);
                // The event is reported as coming from FetchEventsRemoteContinuation, whatever the
                // view's own class is.
                accessibilityEvent.setClassName(FetchEventsRemoteContinuation.class.getName());
                FetchEventsRemoteContinuation fetchEventsRemoteContinuation = (FetchEventsRemoteContinuation) obj;
                PagerAdapter pagerAdapter = fetchEventsRemoteContinuation.adapter;
                // Scrollable only with more than one page; a null adapter or a count of 0 or 1
                // gives false.
                accessibilityEvent.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // Indices are added only for event type 4096 with a non-null adapter, and the
                // adapter is re-read in the condition. Both the from and to index equal the
                // current item; for example, 5 pages on page 2 reports 5, 2, 2.
                if (accessibilityEvent.getEventType() != 4096 || (pagerAdapter = fetchEventsRemoteContinuation.adapter) == null) {
                    return;
                }
                accessibilityEvent.setItemCount(pagerAdapter.getCount());
                accessibilityEvent.setFromIndex(fetchEventsRemoteContinuation.currentItem);
                accessibilityEvent.setToIndex(fetchEventsRemoteContinuation.currentItem);
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void d(View view, g_2 info) {
        // -1 is the index kind 2 reports when the view is not found among the group's children.
        int i = -1;
        boolean scrollable = false;
        int visibleIndex = 0;
        Object obj = target;
        // Each branch first lets this platform delegate fill the wrapped node, then adds to what
        // it set.
        View.AccessibilityDelegate accessibilityDelegate = a;
        switch (kind) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                info.i(FetchEventsRemoteContinuation.class.getName());
                FetchEventsRemoteContinuation fetchEventsRemoteContinuation = (FetchEventsRemoteContinuation) obj;
                PagerAdapter pagerAdapter = fetchEventsRemoteContinuation.adapter;
                if (pagerAdapter != null) {
                    if (pagerAdapter.getCount() > 1) {
                        scrollable = true;
                    }
                }
                info.l(scrollable);
                // Each action is offered only if the pager can scroll that way. On the first page
                // only 4096 is added, and on the last page only 8192. g performs these same two
                // actions.
                if (fetchEventsRemoteContinuation.canScrollHorizontally(1)) {
                    info.a(4096);
                }
                if (fetchEventsRemoteContinuation.canScrollHorizontally(-1)) {
                    info.a(8192);
                }
                return;
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // Dismissable and action 1048576 follow the j flag, matching g, which cancels only
                // while j is set.
                if (((n_2) obj).j) {
                    info.a(1048576);
                    accessibilityNodeInfo2.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo2.setDismissable(false);
                    return;
                }
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                int i2 = MaterialButtonToggleGroup.k;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // Position of the button among the visible buttons.
                if (view instanceof MaterialButton) {
                    // Only earlier children that are MaterialButtons and pass c are counted. For
                    // example, children [button passing c, button failing c, view] give 1. If view
                    // is not a direct child, i stays -1.
                    for (int i3 = 0; i3 < materialButtonToggleGroup.getChildCount(); i3++) {
                        if (materialButtonToggleGroup.getChildAt(i3) == view) {
                            i = visibleIndex;
                            break;
                        } else if ((materialButtonToggleGroup.getChildAt(i3) instanceof MaterialButton) && materialButtonToggleGroup.c(i3)) {
                            visibleIndex++;
                        }
                    }
                }
                // Passes 0, 1, the computed index, 1 and the button's checked state to d_2.r and
                // sets the result through info.j.
                info.j(j1.d_2.r(0, 1, i, 1, ((MaterialButton) view).isChecked()));
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                l_2 datePicker = (l_2) obj;
                // Picks one of two string resources by whether the view from l_2.e0 has visibility
                // 0, which is View.VISIBLE.
                info.k(l_2.e0(datePicker).getVisibility() == 0 ? datePicker.getString(2131952663) : datePicker.getString(2131952661));
                return;
            default:
                // Kind 4 and any kind above it always mark the node dismissable and add action
                // 1048576; g performs that action only for kind 4.
                AccessibilityNodeInfo accessibilityNodeInfo3 = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                info.a(1048576);
                accessibilityNodeInfo3.setDismissable(true);
                return;
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        switch (kind) {
            case 0:
                // The superclass gets the first chance; kind 0 tries its own scroll actions only
                // if the superclass declines.
                boolean performed = super.g(view, i, bundle);
                boolean handled = true;
                if (performed) {
                    return true;
                }
                FetchEventsRemoteContinuation fetchEventsRemoteContinuation = (FetchEventsRemoteContinuation) target;
                // 4096 moves forward and 8192 moves back one page, each only if the pager can
                // scroll that way. For example, currentItem 2 with 4096 goes to 3 and returns
                // true. Any other action, or a move past either end, returns false.
                if (i != 4096) {
                    if (i != 8192 || !fetchEventsRemoteContinuation.canScrollHorizontally(-1)) {
                        return false;
                    }
                    fetchEventsRemoteContinuation.setCurrentItem(fetchEventsRemoteContinuation.currentItem - 1);
                    return handled;
                }
                if (fetchEventsRemoteContinuation.canScrollHorizontally(1)) {
                    fetchEventsRemoteContinuation.setCurrentItem(fetchEventsRemoteContinuation.currentItem + 1);
                    return handled;
                }
                handled = false;
                return handled;
            case 1:
                // Handled here only while j is set; otherwise the action falls through to the
                // superclass.
                if (i == 1048576) {
                    n_2 bottomSheetDialog = (n_2) target;
                    if (bottomSheetDialog.j) {
                        bottomSheetDialog.cancel();
                        return true;
                    }
                }
                return super.g(view, i, bundle);
            case 4:
                // For kind 4 this action always counts as handled once p(3) is called on the
                // target.
                if (i == 1048576) {
                    ((p_2) ((m_2) target)).p(3);
                    return true;
                }
                return super.g(view, i, bundle);
            default:
                return super.g(view, i, bundle);
        }
    }
}
