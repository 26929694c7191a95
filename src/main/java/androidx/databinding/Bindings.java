package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The runtime's package-level binding steps for the app's code that builds bindings outside their classes (the app's
 * mapper) and for the Kotlin bindings' companions, which cannot name the runtime's protected included-layouts table.
 */
public final class Bindings {
    private Bindings() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }

    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }
}
