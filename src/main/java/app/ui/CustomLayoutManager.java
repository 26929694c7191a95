package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Adds nothing to DividerItemDecoration; the int (its orientation) goes straight to its constructor.
 */
public final class CustomLayoutManager extends DividerItemDecoration {
    public CustomLayoutManager(Context context, int i) {
        super(context, i);
    }
}
