/*
 * Binds the sticky header row of the live stream list, a RelativeLayout with a flag image and
 * title and date text views; inflate builds item_live_stream_header unattached, and bind resolves
 * the three children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** View binding of a live stream list's sticky league header (item_live_stream_header): flag, league title, date. */
public final class LiveStreamDateHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  private LiveStreamDateHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView flag, @NonNull TextView title, @NonNull TextView date) {
    this.root = root;
    this.flag = flag;
    this.title = title;
    this.date = date;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStreamDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation hands bind the header itself; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_live_stream_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamDateHeaderBinding bind(@NonNull View rootView) {
    // The casts are explicit because the constructor takes exact types; a root that is not a
    // RelativeLayout, or an id bound to another view type, throws ClassCastException.
    return new LiveStreamDateHeaderBinding((RelativeLayout) rootView,
        (ImageView) rootView.findViewById(R.id.flag),
        (TextView) rootView.findViewById(R.id.title),
        (TextView) rootView.findViewById(R.id.date));
  }
}
