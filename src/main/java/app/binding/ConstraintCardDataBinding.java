/*
 * Concrete binding for the three-block card. It has a static table of thirty view ids and one
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Nothing is bound to a variable or an observed field, so these
 * methods only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.oblelia_mobile_android.R;

public final class ConstraintCardDataBinding extends ConstraintCardBinding {
  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // pending rebind flags
  public long mDirtyFlags;

  static {
    // The thirty ids take indexes 1 to 30 in listing order, one index each. The listing starts at
    // matchLayout3 and ends at text1, so the index does not follow the number in an id's name.
    // Each binding class has its own static table, so an id shared with the card list row gets a
    // different index here: text3 is 9 there and 25 here.
    sViewsWithIds.put(R.id.matchLayout3, 1);
    sViewsWithIds.put(R.id.icon5, 2);
    sViewsWithIds.put(R.id.text11, 3);
    sViewsWithIds.put(R.id.text12, 4);
    sViewsWithIds.put(R.id.matchLayout2, 5);
    sViewsWithIds.put(R.id.icon4, 6);
    sViewsWithIds.put(R.id.text9, 7);
    sViewsWithIds.put(R.id.text10, 8);
    sViewsWithIds.put(R.id.matchLayout1, 9);
    sViewsWithIds.put(R.id.icon6, 10);
    sViewsWithIds.put(R.id.text13, 11);
    sViewsWithIds.put(R.id.text14, 12);
    sViewsWithIds.put(R.id.icon11, 13);
    sViewsWithIds.put(R.id.textView7, 14);
    sViewsWithIds.put(R.id.text6, 15);
    sViewsWithIds.put(R.id.text8, 16);
    sViewsWithIds.put(R.id.indicators3, 17);
    sViewsWithIds.put(R.id.icon10, 18);
    sViewsWithIds.put(R.id.textView6, 19);
    sViewsWithIds.put(R.id.text5, 20);
    sViewsWithIds.put(R.id.text23, 21);
    sViewsWithIds.put(R.id.indicators2, 22);
    sViewsWithIds.put(R.id.icon9, 23);
    sViewsWithIds.put(R.id.textView5, 24);
    sViewsWithIds.put(R.id.text3, 25);
    sViewsWithIds.put(R.id.text4, 26);
    sViewsWithIds.put(R.id.indicators1, 27);
    sViewsWithIds.put(R.id.icon8, 28);
    sViewsWithIds.put(R.id.textView1, 29);
    sViewsWithIds.put(R.id.text1, 30);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the monitor pairs with invalidateAll setting the flag under the same
      // monitor. hasPendingBindings therefore never sees a half-updated value.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only mDirtyFlags is checked because this card has no included child bindings whose
        // pending state would also count.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single flag used. Setting it before requestRebind means the rebind that
        // follows sees pending work.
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
    // Every variable id is accepted and its value dropped, because the card binds no variables.
    return true;
  }

  public ConstraintCardDataBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull AppCompatImageView iconOne, @NonNull TextView textOne,
      @NonNull FrameLayout frameOne, @NonNull AppCompatImageView iconTwo,
      @NonNull TextView textTwo, @NonNull AppCompatTextView labelOne,
      @NonNull TextView textThree, @NonNull ConstraintLayout layoutOne,
      @NonNull TextView textFour, @NonNull AppCompatImageView iconThree,
      @NonNull TextView textFive, @NonNull FrameLayout frameTwo,
      @NonNull AppCompatImageView iconFour, @NonNull TextView textSix,
      @NonNull AppCompatTextView labelTwo, @NonNull TextView textSeven,
      @NonNull ConstraintLayout layoutTwo, @NonNull TextView textEight,
      @NonNull AppCompatImageView iconFive, @NonNull TextView textNine,
      @NonNull FrameLayout frameThree, @NonNull AppCompatImageView iconSix,
      @NonNull TextView textTen, @NonNull AppCompatTextView labelThree,
      @NonNull TextView textEleven, @NonNull ConstraintLayout layoutThree,
      @NonNull TextView textTwelve) {
    // Passes all twenty-eight views to the base in the same order it received them. Reordering
    // here would silently move views between fields of the same type.
    super(bindingComponent, root, iconOne, textOne, frameOne, iconTwo, textTwo, labelOne, textThree, layoutOne, textFour, iconThree, textFive, frameTwo, iconFour, textSix, labelTwo, textSeven, layoutTwo, textEight, iconFive, textNine, frameThree, iconSix, textTen, labelThree, textEleven, layoutThree, textTwelve);
  }
}
