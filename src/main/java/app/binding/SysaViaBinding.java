package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText;

/** Views of the live-support screen (layout activity_sysa_via): its bar, the start page (header) and the chat page. */
public final class SysaViaBinding implements ViewBinding {

  /** The start page: the logo, a back button and the "start live help" text. */
  public static final class Header {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageViewOblelia;

    @NonNull
    public final ObleliaTextView textViewLaunchLiveHelp;

    @NonNull
    public final Button button;

    public Header(@NonNull LinearLayout root) {
      this.root = root;
      this.imageViewOblelia = root.findViewById(R.id.sysa_via_logo);
      this.textViewLaunchLiveHelp = root.findViewById(R.id.sysa_via_launch);
      this.button = root.findViewById(R.id.sysa_via_back);
    }
  }

  /** The page shown when the chat page fails to load. */
  public static final class ErrorLayout {
    @NonNull
    public final View container;

    public ErrorLayout(@NonNull View container) {
      this.container = container;
    }
  }

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentToolbarCenterText toolbar;

  @NonNull
  public final Header header;

  @NonNull
  public final WebView webview;

  /** The chat page under the other name the screen's code uses. */
  @NonNull
  public final WebView webView;

  /** The chat page (shown again on a retry) and the error page. */
  @NonNull
  public final View contentView;

  @NonNull
  public final ErrorLayout errorLayout;

  public SysaViaBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FragmentToolbarCenterText toolbar, @NonNull Header header, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.header = header;
    this.webview = webview;
    this.webView = webview;
    this.contentView = webview;
    this.errorLayout = new ErrorLayout(rootView.findViewById(R.id.sysa_via_error));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysaViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysaViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sysa_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SysaViaBinding((LinearLayout) root, (AppBarLayout) root.findViewById(R.id.sysa_via_app_bar),
        (FragmentToolbarCenterText) root.findViewById(R.id.sysa_via_toolbar),
        new Header((LinearLayout) root.findViewById(R.id.sysa_via_header)),
        (WebView) root.findViewById(R.id.sysa_via_webview));
  }
}
