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

    public n_2(View root, View c, View d, View e, View f, View g, View h, View i, int variant) {
        this.a = variant;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
