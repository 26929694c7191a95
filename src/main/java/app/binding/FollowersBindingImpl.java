/*
 * Concrete binding for the followers row. setFollowers stores the option, marks bit 1 dirty and
 * requests a rebind, and executeBindings later copies the option's title into the count text. The
 * constructor never invalidates, so mDirtyFlags starts at 0 and nothing is bound until
 * setFollowers or invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class FollowersBindingImpl extends FollowersBinding {

    /**
     * Bit 1 means the followers variable changed and bit 2 means a full refresh; executeBindings
     * acts when either is set, using mask 3.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followers_count, 2);
        sViewsWithIds.put(R.id.separator, 3);
    }

    public FollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, ObleliaTextView followersCount, View separator) {
        super(bindingComponent, root, container, followersCount, separator);
    }

    @Override
    public final void setFollowers(BottomSheetDialogOption followers) {
        this.mFollowers = followers;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Variable id 42 must match the id that setVariable accepts, or generic setVariable calls
        // would not reach setFollowers.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter that runs while views are
        // being updated leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomSheetDialogOption followers = this.mFollowers;
        int followersTitle = 0;

        if ((dirtyFlags & 3L) != 0) {
            if (followers != null) {
                // read followers.title
                followersTitle = followers.title;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // The title is an int passed to setText, and 0 stands for no title. A null option and
            // a zero title both end with empty text: followers == null leaves followersTitle at 0
            // and takes the else branch.
            if (followersTitle != 0) {
                this.followersCount.setText(followersTitle);
            } else {
                this.followersCount.setText("");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by 2, which still
            // passes the mask 3 check.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setFollowers((BottomSheetDialogOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
