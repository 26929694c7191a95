package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.B_2;

/**
 * Adds nothing to B_2; the int goes straight to its constructor.
 */
public final class CustomLayoutManager extends B_2 {
    public CustomLayoutManager(Context context, int i) {
        super(context, i);
    }
}
