/*
 * Supplies view outlines for one of two view types, chosen by mode. Mode 0 treats the stored view
 * as a CircularImageView and sets an oval of size by size at the origin. Any other mode treats it
 * as a Chip and lets Chip.b(chip) fill the outline. The casts throw ClassCastException if the
 * stored view does not match the mode.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final View view;

    public ShapeOutlineProvider(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                // In mode 0, a null outline is skipped rather than filled.
                if (outline != null) {
                    CircularImageView circularImageView = (CircularImageView) this.view;
                    outline.setOval(0, 0, circularImageView.size, circularImageView.size);
                    break;
                }
                break;
            default:
                Chip chip = (Chip) this.view;
                if (Chip.b(chip) != null) {
                    Chip.b(chip).getOutline(outline);
                    break;
                } else {
                    // Alpha 0 makes the outline cast no shadow when Chip.b(chip) yields nothing to
                    // copy from.
                    outline.setAlpha(0.0f);
                    break;
                }
        }
    }
}
