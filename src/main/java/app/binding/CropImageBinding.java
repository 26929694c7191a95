/*
 * Inflates the crop layout without attaching it and keeps each control, found by id, in a final
 * field, with the LinearLayout root as the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropImageView;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Binding of the crop screen (layout activity_crop_image): a top bar with back and rotate, the cropper, a bottom bar
 * with cancel and confirm.
 */
public final class CropImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ObleliaTextView cancelText;

  @NonNull
  public final ObleliaTextView confirmText;

  /**
   * Holds the view with id crop_bottom_bar.
   */
  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * Holds the view with id crop_top_bar.
   */
  @NonNull
  public final RelativeLayout containerRelative;

  @NonNull
  public final ImageView rotateImage;

  /**
   * Fills fields by position, not by parameter name: the second argument becomes backImage, the
   * fourth cancelText, the fifth confirmText, the sixth bottomContainer, the seventh
   * containerRelative and the last rotateImage.
   */
  public CropImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull CropImageView cropImageView, @NonNull ObleliaTextView subtitleText,
      @NonNull ObleliaTextView titleText, @NonNull RelativeLayout bottomBar,
      @NonNull RelativeLayout topBar, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.backImage = imageView;
    this.cropImageView = cropImageView;
    this.cancelText = subtitleText;
    this.confirmText = titleText;
    this.bottomContainer = bottomBar;
    this.containerRelative = topBar;
    this.rotateImage = logoView;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes are not
    // resolved; the caller attaches it.
    View root = inflater.inflate(R.layout.activity_crop_image, null, false);
    // Argument order must match the constructor; two views of the same type swapped here would
    // still compile and bind the wrong controls.
    return new CropImageBinding((LinearLayout) root, root.findViewById(R.id.crop_back), root.findViewById(R.id.crop_view),
        root.findViewById(R.id.crop_cancel), root.findViewById(R.id.crop_confirm), root.findViewById(R.id.crop_bottom_bar),
        root.findViewById(R.id.crop_top_bar), root.findViewById(R.id.crop_rotate));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
