/*
 * Fragment whose view binding is a MultiTypeHolder wrapped around a FrameLayout inflated from a
 * fixed layout resource.
 */
package app.avatarupload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.wrapper.MultiTypeHolder;

import com.oblelia.oblelia_mobile_android.base.BaseFragment;

public final class CropViewFragment extends BaseFragment<MultiTypeHolder> {
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the view detached from container, because the fragment framework
        // adds the returned root view itself.
        View inflate = inflater.inflate(2131558566, container, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new MultiTypeHolder((FrameLayout) inflate, 25);
    }
}
