package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper that the data-binding runtime loads by this name (generated per app): it hands on to the app's mapper.
 * Its two static members give the app's mapper, which builds bindings outside their classes, the runtime's
 * package-level binding steps.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.oblelia.oblelia_mobile_android.DataBinderMapperImpl());
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }
}
