/*
 * Keeps a checked flag that flips on every click and every long click, so both gestures change the
 * state. The constructors make the layout clickable and long-clickable and have it take its
 * drawable state from its children.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CheckedLinearLayout extends LinearLayout {

    private static final String TAG = CheckedLinearLayout.class.getCanonicalName();

    private boolean mChecked;

    public CheckedLinearLayout(Context context) {
        this(context, null);
    }

    public CheckedLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CheckedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleRes);

        setClickable(true);
        setLongClickable(true);
        // The layout's drawable state merges the states of its children, so a pressed or focused
        // child also shows on this container.
        setAddStatesFromChildren(true);
    }

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * Only stores the flag, and the flag is read back through isChecked.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    @Override
    public boolean performClick() {
        // The flag flips before super runs, so any click listener that super calls already sees
        // the new value.
        toggle();
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        // A long press toggles the flag as well, and it does so before the long-click listeners
        // run.
        toggle();
        return super.performLongClick();
    }
    public boolean isChecked() {
        return mChecked;
    }
    public void toggle() {
        setChecked(!mChecked);
    }
}
