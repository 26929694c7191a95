/*
 * Concrete binding for the card list row, with a static table from view ids to binding indexes and
 * one dirty flag. invalidateAll sets the flag and asks for a rebind. executeBindings clears the
 * flag, and hasPendingBindings reports whether it is set. No variable or observed field is bound,
 * so none of the methods writes to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.oblelia.oblelia_mobile_android.R;

public final class CardListItemBinding extends CardListBinding {
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // pending rebind flags
  public long mDirtyFlags;

  static {
    // Ten ids take indexes 1 to 10 in listing order, one index each.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.content_image, 2);
    sViewsWithIds.put(R.id.card, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.research_icon, 5);
    sViewsWithIds.put(R.id.arrow_icon, 6);
    sViewsWithIds.put(R.id.text1, 7);
    sViewsWithIds.put(R.id.indicators, 8);
    sViewsWithIds.put(R.id.text3, 9);
    sViewsWithIds.put(R.id.text2, 10);
  }

  @Override
  public void executeBindings() {
    // Every read and write of mDirtyFlags holds this object's monitor. A flag that invalidateAll
    // sets on another thread is therefore either cleared here or still seen by hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit this binding uses. Any nonzero value makes hasPendingBindings
        // return true until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and ignores the value. A caller cannot tell an unknown
    // variable from one that was accepted.
    return true;
  }

  public CardListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull AppCompatImageView iconOne, @NonNull CardView card,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree) {
    super(bindingComponent, root, iconOne, card, iconTwo, titleText, subtitleText, iconThree, textOne, textTwo, textThree);
  }
}
