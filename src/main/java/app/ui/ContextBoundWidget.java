/*
 * Adds nothing to the app's own DividerItemDecoration and only passes the Context on.
 */
package app.ui;

import android.content.Context;

import com.oblelia.oblelia_mobile_android.util.DividerItemDecoration;

public final class ContextBoundWidget extends DividerItemDecoration {
    public ContextBoundWidget(Context context) {
        super(context);
    }
}
