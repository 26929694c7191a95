/*
 * Base for the page adapters used by FetchEventsRemoteContinuation. Subclasses must supply the
 * page count, page creation and removal, update completion, change notification and state save and
 * restore. Item positions default to -1 and page titles default to null.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;

import androidx.fragment.app.K;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    /**
     * A single observer held apart from the set kept in observable.
     */
    public DataSetObserver observer;

    public int getItemPosition(Object obj) {
        return -1;
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }

    public abstract void destroyItem(int i, Object obj);

    public abstract void finishUpdate(FetchEventsRemoteContinuation container);

    public abstract int getCount();

    public abstract K instantiateItem(FetchEventsRemoteContinuation container, int i);

    public abstract void notifyChanged();

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public abstract Parcelable saveState();
}
