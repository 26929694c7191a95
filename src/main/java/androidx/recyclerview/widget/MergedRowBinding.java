package androidx.recyclerview.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view bindings of rows with a root and seven child views, merged into one class (the
 * adapters build it as MergedRowBinding(root, c … h, playableCouponIndicator, variant) and read the
 * views as rootView, c … h and playableCouponIndicator). Which layout a binding holds, and so what c … h
 * are, is told by [variant], the variant its adapter passes.
 */
public final class MergedRowBinding implements ViewBinding {
    public final int variant;
    public final View rootView;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View playableCouponIndicator;

    public MergedRowBinding(Object root, Object c, Object d, Object e, Object f, Object g, Object h, Object playableCouponIndicator, int variant) {
        this.variant = variant;
        this.rootView = (View) root;
        this.c = (View) c;
        this.d = (View) d;
        this.e = (View) e;
        this.f = (View) f;
        this.g = (View) g;
        this.h = (View) h;
        this.playableCouponIndicator = (View) playableCouponIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
