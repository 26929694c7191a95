package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id below a root view (the id first, as the callers pass it). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return rootView == null ? null : ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
