/*
 * Routes the crop screen's button clicks back to CropViewActivity, using the int t given at
 * construction to pick the action. Codes 0, 1 and 2 close the screen with result code 0, which is
 * Activity.RESULT_CANCELED. Any other code starts an asynchronous crop of the image shown in the
 * activity's crop view.
 */
package app.avatarupload;

import android.view.View;

import app.binding.CropImageBinding;

import com.oblelia.oblelia_mobile_android.ui.CropViewActivity;

public final class CropViewClickListener implements View.OnClickListener {
    public final CropViewActivity activity;
    public final int t;

    @Override
    public final void onClick(View v) {
        // Cases 0 to 2 do the same thing, so several cancel buttons can share this class. Only an
        // unmatched t, for example 3, reaches the crop.
        switch (this.t) {
            case 0:
                CropViewActivity parentActivity = this.activity;
                parentActivity.setResult(0);
                parentActivity.finish();
                return;
            case 1:
                CropViewActivity cropViewActivity = this.activity;
                cropViewActivity.setResult(0);
                cropViewActivity.finish();
                return;
            case 2:
                CropViewActivity cropViewActivity2 = this.activity;
                cropViewActivity2.setResult(0);
                cropViewActivity2.finish();
                return;
            default:
                CropViewActivity cropViewActivity3 = this.activity;
                ((CropImageBinding) cropViewActivity3.getBinding()).cropImageView.getCroppedImageAsync();
                return;
        }
    }

    public CropViewClickListener(CropViewActivity cropViewActivity, int t) {
        this.t = t;
        this.activity = cropViewActivity;
    }
}
