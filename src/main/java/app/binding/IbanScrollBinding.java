/*
 * Bundles the deposit screen's views behind the ViewBinding interface, so getRoot hands back the
 * scrolling root. It does no lookups itself. Every field is exactly what the caller passes, and
 * bottomView is another name for writeUs rather than a separate view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView;
import com.oblelia.oblelia_mobile_android.widgets.EFTView;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of the deposit screen's layout (IbanFragment builds it by hand). */
public final class IbanScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BankFilterView bankFilterView;

  @NonNull
  public final EFTView eftView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ObleliaTextView sysaVia;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObleliaTextView writeUs;

  /** The last view of the content (the screen scrolls down to it). */
  @NonNull
  public final View bottomView;

  /**
   * rootView and scrollView are separate parameters and may be given the same NestedScrollView;
   * nothing here checks how they relate.
   */
  public IbanScrollBinding(@NonNull NestedScrollView rootView, @NonNull BankFilterView bankFilterView,
      @NonNull EFTView eftView, @NonNull ObleliaTextView titleText, @NonNull NestedScrollView scrollView,
      @NonNull ObleliaTextView sysaVia, @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull ObleliaTextView writeUs) {
    this.rootView = rootView;
    this.bankFilterView = bankFilterView;
    this.eftView = eftView;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.sysaVia = sysaVia;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.writeUs = writeUs;
    // bottomView shares the writeUs reference, so scrolling to bottomView and styling writeUs act
    // on one and the same view.
    this.bottomView = writeUs;
  }

  /**
   * The covariant NestedScrollView return type lets callers use scrolling methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
