/*
 * Binds an EventViewModel's search text to a title and to the visibility of a frame. setUser
 * stores the model and schedules a pass; executeBindings reads the search-text LiveData, registers
 * to observe it, writes the text to the title and shows the frame only for non-empty text. Later
 * changes to that LiveData come back through onFieldChange, which sets a dirty bit so the next
 * pass repeats the work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import app.image.ViewUtils2;
import app.common.utils.StringBuilders;
import app.social2.EventViewModel;

public final class ViewModelBindingImpl extends ViewModelBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a search-text change, 0x2 a new view model, and 0x4 a full invalidation.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363367, 3);
    sViewsWithIds.put(2131363375, 4);
    sViewsWithIds.put(2131362042, 5);
    sViewsWithIds.put(2131362694, 6);
    sViewsWithIds.put(2131364326, 7);
    sViewsWithIds.put(2131363946, 8);
    sViewsWithIds.put(2131363873, 9);
    sViewsWithIds.put(2131363879, 10);
  }

  public ViewModelBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, ObleliaTextView eventDetailTitle, FrameLayout frameContainer,
      ConstraintLayout eventsLinear, RecyclerView firstList, RecyclerView secondList,
      TextView successText, TextView secondText) {
    super(bindingComponent, root, eventDetailTitle, frameContainer, eventsLinear, firstList, secondList, successText, secondText);
  }

  @Override
  public void setUser(@Nullable EventViewModel viewModel) {
    this.user = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the variable with id 44, the same id setVariable routes here.
    notifyPropertyChanged(44);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean userSearchTextLength0 = false;
    java.lang.String userSearchTextGetValue = null;
    EventViewModel viewModel = this.user;
    LiveData<java.lang.String> userSearchText = null;
    int javaLangStringUserSearchTextLength = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read user.searchText
          userSearchText = viewModel.searchText;
        }
        // Registering slot 0 even when userSearchText is null replaces any earlier LiveData, so a
        // swapped or removed view model stops driving this binding.
        updateLiveDataRegistration(0, userSearchText);

        if (userSearchText != null) {
          // read user.searchText.getValue()
          userSearchTextGetValue = userSearchText.getValue();
        }

        if(userSearchTextGetValue != null) {
          // read user.searchText.getValue().length()
          javaLangStringUserSearchTextLength = userSearchTextGetValue.length();
        }

        // read user.searchText.getValue().length() > 0
        userSearchTextLength0 = javaLangStringUserSearchTextLength > 0;
    }
    // Uses the same 0x7 mask as above, so any dirty bit rewrites both the title and the frame's
    // visibility.
    if ((dirtyFlags & 0x7L) != 0) {

        StringBuilders.setText(this.eventDetailTitle, userSearchTextGetValue);
        ViewUtils2.setVisibleOrGone(this.frameContainer, userSearchTextLength0);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserSearchText((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserSearchText(LiveData<java.lang.String> userSearchText, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which lets the base class schedule a rebind;
    // any other field id is ignored.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (44 == variableId) {
      setUser((EventViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
