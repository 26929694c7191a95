/*
 * BaseFragment whose binding inflates one layout resource into a LinearLayout root. It checks that
 * the root holds the icon, richTextColorKey and richTextColorValue views, then wraps it in a
 * MultiTypeHolder. isNotSpecialFragment reports false.
 */
package app.profile.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.base.BaseFragment;

import app.holder2.ViewFinder;
import app.wrapper.MultiTypeHolder;

public final class ItemBinder extends BaseFragment<MultiTypeHolder> {
    @Override
    public final boolean isNotSpecialFragment() {
        return false;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558604, viewGroup, false);
        int id = R.id.icon;
        // The checks run in order and id keeps the last one tried, so the exception names the
        // first missing view. For example, a layout with icon but no richTextColorKey reports
        // richTextColorKey.
        if (ViewFinder.find(id, inflate) != null) {
            id = R.id.richTextColorKey;
            if (ViewFinder.find(id, inflate) != null) {
                id = R.id.richTextColorValue;
                if (ViewFinder.find(id, inflate) != null) {
                    return new MultiTypeHolder((LinearLayout) inflate, 26);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
