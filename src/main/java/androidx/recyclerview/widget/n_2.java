package androidx.recyclerview.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view bindings of rows with a root and seven child views, merged into one class (the
 * adapters build it as n_2(root, c … i, variant) and read the views as b … i). Which layout a
 * binding holds is told by [a], the variant its adapter passes.
 */
public final class n_2 implements ViewBinding {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public n_2(Object root, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int variant) {
        this.a = variant;
        this.b = (View) root;
        this.c = (View) c;
        this.d = (View) d;
        this.e = (View) e;
        this.f = (View) f;
        this.g = (View) g;
        this.h = (View) h;
        this.i = (View) i;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
