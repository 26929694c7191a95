package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.oblelia.data.model.socialFeed.SocialFeed;

/** Binding of a social feed entry's details (layout social_feed_details_layout): its four texts; no variables. */
public final class SocialFeedTextBaseBindingImpl extends SocialFeedTextBaseBinding {
    /** The views are found by their binding tags; none by id. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final ObleliaTextView firstText;
    public final ObleliaTextView secondText;
    public final ObleliaTextView fourthText;
    public final ObleliaTextView thirdText;
    public long dirtyFlags = -1L;

    public SocialFeedTextBaseBindingImpl(DataBindingComponent component, View root, ObleliaTextView firstText,
                                  ObleliaTextView secondText, ObleliaTextView fourthText, ObleliaTextView thirdText) {
        super(component, root, firstText, secondText, thirdText, fourthText);
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthText = fourthText;
        this.thirdText = thirdText;
    }

    /** The details layout has no variables: the row holder writes the feed's date through getDateText. */
    @Override
    public void bindFeed(@Nullable SocialFeed feed) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
