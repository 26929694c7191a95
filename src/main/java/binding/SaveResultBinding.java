/*
 * Holds the views of the save-result sheet. bind finds four text views by id and passes them to
 * the constructor, which looks up three more under the same root itself; inflate creates the
 * layout and goes through bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout sheet_belrabex_save_result. */
public final class SaveResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView b;

  @NonNull
  public final ObleliaTextView c;

  @NonNull
  public final ObleliaTextView d;

  @NonNull
  public final ObleliaTextView e;

  /** Success/failure pairs the dialog shows one of each: h (success title) / f (failure title), g (success text) / d. */
  @NonNull
  public final ObleliaTextView h;

  @NonNull
  public final ObleliaTextView f;

  @NonNull
  public final ObleliaTextView g;

  public SaveResultBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView b, @NonNull ObleliaTextView c, @NonNull ObleliaTextView d, @NonNull ObleliaTextView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    // These three are found here, not passed in, so a root handed straight to the constructor must
    // hold all three ids, or the fields are left null.
    this.h = rootView.findViewById(R.id.save_result_success_title);
    this.f = rootView.findViewById(R.id.save_result_error_title);
    this.g = rootView.findViewById(R.id.save_result_success_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_belrabex_save_result, parent, false);
    if (attachToParent) {
      // Only with attachToParent true is the root added to the parent, and then the parent must
      // not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SaveResultBinding bind(@NonNull View rootView) {
    // The four text arguments share one type, so order alone maps them: save_result_close to b,
    // save_result_my_coupons to c, save_result_play to d and save_result_ok to e.
    return new SaveResultBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.save_result_close),
        (ObleliaTextView) rootView.findViewById(R.id.save_result_my_coupons),
        (ObleliaTextView) rootView.findViewById(R.id.save_result_play),
        (ObleliaTextView) rootView.findViewById(R.id.save_result_ok));
  }
}
