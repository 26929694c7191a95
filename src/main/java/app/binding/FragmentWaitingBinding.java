/*
 * Connects layout fragment_waiting to a ProfileSearchViewModel through data binding. setViewModel,
 * or setVariable with id 45, stores the model and marks it dirty. executeBindings then reads two
 * LiveData fields of the model, registers observers on them and updates the views. endReached
 * switches between the empty state and the list, and filter feeds the empty state's content.
 * dirtyFlags records what changed, is guarded by synchronized blocks, and is cleared at the start
 * of executeBindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ViewUtils2;
import app.profile.ProfileEmptyState;
import app.profile.search.ProfileSearchViewModel;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/**
 * Binding of the waiting-list screen (layout fragment_waiting): a list and the empty state shown instead of it,
 * driven by the search view model as in {@link SearchBinding}. Variable 45 is the view model.
 */
public final class FragmentWaitingBinding extends ViewDataBinding {
    public final EmptyState emptyState;
    public final RecyclerView list;
    @Nullable
    public ProfileSearchViewModel viewModel;
    /**
     * The bits mean: 1 endReached changed, 2 filter changed, 8 view model replaced, 16 everything
     * invalid. Starting at -1 sets every bit, so the first executeBindings runs both blocks.
     */
    public long dirtyFlags = -1L;

    public FragmentWaitingBinding(DataBindingComponent component, View root, EmptyState emptyState, RecyclerView list) {
        // 3 is the number of observable local field slots. Only slot 0 (endReached) and slot 1
        // (filter) are used below.
        super(component, root, 3);
        this.emptyState = emptyState;
        this.list = list;
    }

    public static FragmentWaitingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_waiting, parent, attachToParent);
    }

    @Nullable
    public ProfileSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable ProfileSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (45 == variableId) {
            setViewModel((ProfileSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is data binding's whole-object id, which LiveData changes arrive with, and
        // other ids are ignored. A change in slot 0 sets bit 1, and a change in slot 1 sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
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
            // This replaces the flags rather than ORing into them, because 16 alone is enough:
            // both masks in executeBindings include it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProfileSearchViewModel model = viewModel;
        // 25 = 16|8|1, so this block runs on full invalidation, a new model, or a change to
        // endReached. With a null model or value, safeUnbox gives false, so the empty state gets
        // false and the list gets true.
        if ((flags & 25L) != 0L) {
            MutableLiveData endReached = model != null ? model.endReached : null;
            // Moves slot 0's observer to the current model's LiveData, so a later value change
            // comes back through onFieldChange.
            updateLiveDataRegistration(0, endReached);
            boolean empty = safeUnbox(endReached != null ? (Boolean) endReached.getValue() : null);
            ViewUtils2.setVisibleOrGone(emptyState, empty);
            ViewUtils2.setVisibleOrGone(list, !empty);
        }
        // 26 = 16|8|2, so a filter change refreshes only the empty state's content and leaves
        // visibility alone.
        if ((flags & 26L) != 0L) {
            MutableLiveData filter = model != null ? model.filter : null;
            updateLiveDataRegistration(1, filter);
            ViewUtils2.setEmptyState(emptyState, filter != null ? (ProfileEmptyState) filter.getValue() : null);
        }
    }
}
