/*
 * A click listener that ignores repeat clicks on the same view that arrive within intervalMillis,
 * and passes every other click to onDebouncedClick. Click times are kept per view in a
 * WeakHashMap, so an entry does not keep its view alive.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final WeakHashMap lastClickTimes;

    public DebouncedClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        this.lastClickTimes = new WeakHashMap();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeakHashMap weakHashMap = this.lastClickTimes;
        Long lastClick = (Long) weakHashMap.get(view);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The time is stored even for ignored clicks. With an interval of 1000, clicks at 0, 600
        // and 1300 run only the first, because each later one is compared with the click just
        // before it.
        weakHashMap.put(view, Long.valueOf(uptimeMillis));
        // The check uses strict greater-than, so a click exactly intervalMillis after the previous
        // one is ignored.
        if (lastClick == null || Math.abs(uptimeMillis - lastClick.longValue()) > this.intervalMillis) {
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View view);
}
