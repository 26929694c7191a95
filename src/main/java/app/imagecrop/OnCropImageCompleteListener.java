package app.imagecrop;

/**
 * The screen that a CropImageView reports its cropped image to; the crop task hands the result to that screen.
 */
public interface OnCropImageCompleteListener {
}
