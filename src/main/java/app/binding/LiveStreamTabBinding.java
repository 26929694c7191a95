/*
 * Gives a LiveStreamTab typed access to the lsbDot text view of its merged layout; bind takes the
 * tab itself as the root and looks the dot up beneath it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.LiveStreamTab;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of a live-stream sport tab (layout view_live_stream_tab, merged into the tab). */
public final class LiveStreamTabBinding implements ViewBinding {
    @NonNull
    private final LiveStreamTab rootView;

    @NonNull
    public final ObleliaTextView lsbDot;

    private LiveStreamTabBinding(@NonNull LiveStreamTab rootView, @NonNull ObleliaTextView lsbDot) {
        this.rootView = rootView;
        this.lsbDot = lsbDot;
    }

    @NonNull
    public static LiveStreamTabBinding bind(@NonNull LiveStreamTab rootView) {
        // No null check, so the merged layout must already be inflated into the tab before bind is
        // called, or lsbDot is not found.
        return new LiveStreamTabBinding(rootView, rootView.findViewById(R.id.lsbDot));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
