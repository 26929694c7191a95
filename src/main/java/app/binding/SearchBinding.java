/*
 * Binds the follow list screen to a ProfileSearchViewModel by observing three of its LiveData
 * values. endReached drives the empty state's visibility, the list and the background color;
 * filter supplies the empty state's content; loading drives tabFrame. Each value has its own dirty
 * bit (1, 2, 4), set by onFieldChange when that LiveData reports a change, while bit 8 marks a new
 * view model and bit 16 a full refresh. executeBindings reads and clears the bits, registers
 * observers on each LiveData it reads, and updates only the views whose inputs are marked.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ViewUtils2;
import app.profile.ProfileEmptyState;
import app.profile.search.ProfileSearchViewModel;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialSearchEditText;

public final class SearchBinding extends SearchBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131364135, 4);
        viewIds.put(2131362197, 5);
        viewIds.put(2131362196, 6);
        viewIds.put(2131364120, 7);
        viewIds.put(2131364626, 8);
    }

    public SearchBinding(DataBindingComponent component, View view,
                         EmptyState emptyState, ConstraintLayout container, FrameLayout tabFrame,
                         TabLayout tabLayout, SocialSearchEditText searchInput, RecyclerView listView) {
        super(component, view, emptyState, container, tabFrame, tabLayout, searchInput, listView);
    }

    @Override
    public void setViewModel(ProfileSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is inside every mask executeBindings tests, so a new view model re-reads all
            // three values and re-registers their observers; property id 45 matches setVariable.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileSearchViewModel viewModel = this.viewModel;
        boolean emptyStateVisible = false;
        ProfileEmptyState emptyStateModel = null;
        boolean listVisible;
        int containerColor;
        boolean tabFrameVisible;
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is bits 16, 8 and 1: a full refresh, a new view model or an endReached change.
            long endReachedFlags = dirtyFlags & 25L;
            boolean empty;
            if (endReachedFlags != 0L) {
                androidx.lifecycle.MutableLiveData endReachedLiveData = viewModel != null ? viewModel.endReached : null;
                // Observes endReached in slot 0; its changes come back through onFieldChange as
                // bit 1.
                updateLiveDataRegistration(0, endReachedLiveData);
                // A null LiveData or null value unboxes to false, so the list is shown and the
                // empty state hidden until endReached becomes true.
                empty = ViewDataBinding.safeUnbox(endReachedLiveData != null ? (Boolean) endReachedLiveData.getValue() : null);
                if (endReachedFlags != 0L) {
                    dirtyFlags |= empty ? 64L : 32L;
                }
                listVisible = !empty;
                // Example: endReached true gives empty true, so the list is hidden, the empty
                // state is shown and the first color resource is used; false picks the second.
                containerColor = getColorFromResource(this.container, empty ? 2131101121 : 2131099711);
            } else {
                containerColor = 0;
                listVisible = false;
                empty = false;
            }
            // 26 is bits 16, 8 and 2; filter is observed in slot 1 and its value becomes the empty
            // state's content.
            if ((dirtyFlags & 26L) != 0L) {
                androidx.lifecycle.MutableLiveData filterLiveData = viewModel != null ? viewModel.filter : null;
                updateLiveDataRegistration(1, filterLiveData);
                emptyStateModel = filterLiveData != null ? (ProfileEmptyState) filterLiveData.getValue() : null;
            } else {
                emptyStateModel = null;
            }
            boolean loading = false;
            // 28 is bits 16, 8 and 4; loading is observed in slot 2, and a null unboxes to false,
            // hiding tabFrame.
            if ((dirtyFlags & 28L) != 0L) {
                androidx.lifecycle.MutableLiveData loadingLiveData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(2, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            }
            tabFrameVisible = loading;
            emptyStateVisible = empty;
        } else {
            tabFrameVisible = false;
            containerColor = 0;
            listVisible = false;
        }
        // Each block below uses the same mask as the matching read above, so a view is updated
        // only when its value was just read; for example a loading change alone (bit 4) touches
        // tabFrame and nothing else.
        if ((dirtyFlags & 26L) != 0L) {
            ViewUtils2.setEmptyState(this.emptyState, emptyStateModel);
        }
        if ((dirtyFlags & 25L) != 0L) {
            ViewUtils2.setVisibleOrGone(this.emptyState, emptyStateVisible);
            // A new ColorDrawable is set on each bind that involves endReached.
            this.container.setBackground(new ColorDrawable(containerColor));
            ViewUtils2.setVisibleOrGone(this.listView, listVisible);
        }
        if ((dirtyFlags & 28L) != 0L) {
            ViewUtils2.setVisibleOrGone(this.tabFrame, tabFrameVisible);
        }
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
            // Replaces the bits with 16 alone, which every mask includes, so the next bind reads
            // and applies all three values.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int change) {
        // Slots 0, 1 and 2 are endReached, filter and loading as registered in executeBindings;
        // only change code 0 marks that slot's bit and returns true, and any other code or slot
        // returns false.
        switch (fieldId) {
            case 0:
                if (change != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (change != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (change != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModelObject) {
        // Only variable 45, the view model, is accepted.
        if (45 == variableId) {
            setViewModel((ProfileSearchViewModel) viewModelObject);
            return true;
        }
        return false;
    }
}
