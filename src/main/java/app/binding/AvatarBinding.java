/*
 * Binds a single image view to an image URL: setting the URL variable marks a dirty bit, and the
 * next executeBindings pass hands the URL and the view to the image loader. Dirty bits are read
 * and cleared under the instance lock, so a change made during a pass stays pending for the next
 * one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.ViewUtils2;

public final class AvatarBinding extends ViewDataBinding  {
    public static final int TYPE_DEFAULT = 0;
    // variables
    @Nullable
    public java.lang.String imageUrl;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.ImageView imageView;

    public AvatarBinding(@NonNull View root) {
        // mapBindings is asked for one slot, and that slot becomes the image view.
        this(root, mapBindings(null, root, 1, null, null));
    }

    // the views are mapped before the superclass constructor runs
    private AvatarBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // Mask 0x3 covers bit 0x1 from setVariable and bit 0x2 from invalidateAll, so either one
        // reloads the image; for example flags 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewUtils2.loadImage(imageUrl, this.imageView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted; any other id leaves the URL untouched and returns
        // false.
        if (16 == variableId) {
            this.imageUrl = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;
        }
        return false;
    }
}
