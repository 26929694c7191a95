package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.R;

/**
 * The bank accounts screen (BankAccountsFragment): the player's accounts list and the add-IBAN form shown
 * when there is none. The form stands under each name the screen's code uses.
 */
public final class LinearRootBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameRecyclerBinding holder;

  @NonNull
  public final FragmentIbanBinding header;

  @NonNull
  public final FrameRecyclerBinding accountListLayout;

  @NonNull
  public final FragmentIbanBinding jalveDorHeader;

  @NonNull
  public final FragmentIbanBinding addIbanLayout;

  @NonNull
  public final FragmentIbanBinding ibanLayout;

  @NonNull
  public final FragmentIbanBinding ibanSection;

  public LinearRootBinding(@NonNull LinearLayout rootView, @NonNull FrameRecyclerBinding holder,
      @NonNull FragmentIbanBinding header) {
    this.rootView = rootView;
    this.holder = holder;
    this.header = header;
    this.accountListLayout = holder;
    this.jalveDorHeader = header;
    this.addIbanLayout = header;
    this.ibanLayout = header;
    this.ibanSection = header;
  }

  /** The IBAN form under the name the save button's handler reads. */
  @NonNull
  public FragmentIbanBinding getIbanForm() {
    return jalveDorHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the bank accounts layout and finds its two sections. */
  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FrameLayout list = root.findViewById(R.id.account_list_layout);
    return new LinearRootBinding((LinearLayout) root,
        new FrameRecyclerBinding(list, (RecyclerView) list.findViewById(R.id.recycler)),
        FragmentIbanBinding.bind(root.findViewById(R.id.add_iban_layout)));
  }
}
