/*
 * Holds the views of one bank row in the item_bank_list layout. The row has an image, a phone
 * text, a bank info text, and a type and commission text pair for each of five channels: internet,
 * mobile, ATM with card, ATM without card and phone. inflate builds the layout and passes its root
 * to bind. bind finds every child once by id and keeps it in a final field.
 */
package com.oblelia.oblelia_mobile_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout item_bank_list. */
public final class ItemBankListBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the given root view to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ObleliaTextView phone;

  /**
   * Each channel's type view is followed by its commission view, in both the fields and the
   * constructor.
   */
  @NonNull
  public final ObleliaTextView internetBankType;

  @NonNull
  public final ObleliaTextView internetBankCommission;

  @NonNull
  public final ObleliaTextView mobileBankType;

  @NonNull
  public final ObleliaTextView mobileBankCommission;

  @NonNull
  public final ObleliaTextView atmWithCardBankType;

  @NonNull
  public final ObleliaTextView atmWithCardBankCommission;

  @NonNull
  public final ObleliaTextView atmWithoutCardBankType;

  @NonNull
  public final ObleliaTextView atmWithoutCardBankCommission;

  @NonNull
  public final ObleliaTextView phoneBankType;

  @NonNull
  public final ObleliaTextView phoneBankCommission;

  @NonNull
  public final ObleliaTextView bankInfo;

  /**
   * Thirteen of the arguments are ObleliaTextView, so a swapped pair such as a channel's type and
   * commission still compiles. The order must match the argument order in bind.
   */
  public ItemBankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull ObleliaTextView phone, @NonNull ObleliaTextView internetBankType, @NonNull ObleliaTextView internetBankCommission, @NonNull ObleliaTextView mobileBankType, @NonNull ObleliaTextView mobileBankCommission, @NonNull ObleliaTextView atmWithCardBankType, @NonNull ObleliaTextView atmWithCardBankCommission, @NonNull ObleliaTextView atmWithoutCardBankType, @NonNull ObleliaTextView atmWithoutCardBankCommission, @NonNull ObleliaTextView phoneBankType, @NonNull ObleliaTextView phoneBankCommission, @NonNull ObleliaTextView bankInfo) {
    this.rootView = rootView;
    this.img = img;
    this.phone = phone;
    this.internetBankType = internetBankType;
    this.internetBankCommission = internetBankCommission;
    this.mobileBankType = mobileBankType;
    this.mobileBankCommission = mobileBankCommission;
    this.atmWithCardBankType = atmWithCardBankType;
    this.atmWithCardBankCommission = atmWithCardBankCommission;
    this.atmWithoutCardBankType = atmWithoutCardBankType;
    this.atmWithoutCardBankCommission = atmWithoutCardBankCommission;
    this.phoneBankType = phoneBankType;
    this.phoneBankCommission = phoneBankCommission;
    this.bankInfo = bankInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a list cell shows the
    // whole row.
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to produce layout params,
    // and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false makes inflate return the row's root, which bind needs. With true it
    // would return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // A lookup is scoped to this root, so two rows in one list each get their own views even
    // though they share ids. An id that is not found leaves null in its field, and a view of
    // another type throws ClassCastException.
    return new ItemBankListBinding(
        (LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.img),
        (ObleliaTextView) rootView.findViewById(R.id.phone),
        (ObleliaTextView) rootView.findViewById(R.id.internet_bank_type),
        (ObleliaTextView) rootView.findViewById(R.id.internet_bank_commission),
        (ObleliaTextView) rootView.findViewById(R.id.mobile_bank_type),
        (ObleliaTextView) rootView.findViewById(R.id.mobile_bank_commission),
        (ObleliaTextView) rootView.findViewById(R.id.atm_with_card_bank_type),
        (ObleliaTextView) rootView.findViewById(R.id.atm_with_card_bank_commission),
        (ObleliaTextView) rootView.findViewById(R.id.atm_without_card_bank_type),
        (ObleliaTextView) rootView.findViewById(R.id.atm_without_card_bank_commission),
        (ObleliaTextView) rootView.findViewById(R.id.phone_bank_type),
        (ObleliaTextView) rootView.findViewById(R.id.phone_bank_commission),
        (ObleliaTextView) rootView.findViewById(R.id.bank_info));
  }
}
