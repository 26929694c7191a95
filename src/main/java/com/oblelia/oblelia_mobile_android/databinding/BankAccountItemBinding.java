/*
 * Holds the views of one bank account row. inflate builds the bank_account_item layout and passes
 * its root to bind. bind finds each child once by id and keeps it in a final field, so callers
 * read the fields instead of searching the views again.
 */
package com.oblelia.oblelia_mobile_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout bank_account_item. */
public final class BankAccountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final ObleliaTextView bankTitle;

  @NonNull
  public final ObleliaTextView selectedImg;

  @NonNull
  public final ObleliaTextView iban;

  @NonNull
  public final ImageView editBank;

  @NonNull
  public final ImageView deleteBank;

  /**
   * Arguments are assigned by position, and four of them are ObleliaTextView, so swapping two of
   * them would still compile. The order must match the argument order in bind.
   */
  public BankAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankImg, @NonNull ObleliaTextView bankTitle, @NonNull ObleliaTextView selectedImg, @NonNull ObleliaTextView iban, @NonNull ImageView editBank, @NonNull ImageView deleteBank) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankTitle = bankTitle;
    this.selectedImg = selectedImg;
    this.iban = iban;
    this.editBank = editBank;
    this.deleteBank = deleteBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to produce layout params,
    // and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false makes inflate return the row's root rather than the parent, while
    // parent still supplies layout params; the row is attached separately below.
    View root = inflater.inflate(R.layout.bank_account_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BankAccountItemBinding bind(@NonNull View rootView) {
    // The casts assume the layout's root is a ConstraintLayout and that each id names a view of
    // the cast type; a different type throws ClassCastException. An id that is not found leaves
    // null in its field, because nothing here checks the lookups.
    return new BankAccountItemBinding(
        (ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.bank_img),
        (ObleliaTextView) rootView.findViewById(R.id.bank_title),
        (ObleliaTextView) rootView.findViewById(R.id.selected_img),
        (ObleliaTextView) rootView.findViewById(R.id.iban),
        (ImageView) rootView.findViewById(R.id.edit_bank),
        (ImageView) rootView.findViewById(R.id.delete_bank));
  }
}
