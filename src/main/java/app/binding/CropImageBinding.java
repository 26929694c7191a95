package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropImageView;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Holds a LinearLayout root with a CropImageView, top and bottom RelativeLayout bars, title and
 * subtitle text, a logo and a second ImageView. getRoot returns the LinearLayout.
 */
public final class CropImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ObleliaTextView subtitleText;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView logoView;

  public CropImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull CropImageView cropImageView, @NonNull ObleliaTextView subtitleText,
      @NonNull ObleliaTextView titleText, @NonNull RelativeLayout bottomBar,
      @NonNull RelativeLayout topBar, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cropImageView = cropImageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
