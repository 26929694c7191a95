/*
 * Parcelable creator for two saved-state types, chosen by kind. Kind 0 rebuilds a
 * ViewPager$SavedState from the parcel, and any other kind returns the shared
 * AbsSavedState.EMPTY_STATE. The loader overload forwards its loader, while the plain overload
 * uses null. newArray sizes an array of the matching type.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager$SavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new ViewPager$SavedState(parcel, null);
            default:
                // EMPTY_STATE has no super state, so the parcel must hold null at this point; a
                // non-null value is rejected with IllegalStateException instead of being dropped.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ViewPager$SavedState[size];
            default:
                return new AbsSavedState[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0:
                return new ViewPager$SavedState(parcel, loader);
            default:
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
        }
    }
}
