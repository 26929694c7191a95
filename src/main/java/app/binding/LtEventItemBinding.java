package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.event_components.LTEventItemComponent;

/**
 * Holds two LTEventItemComponent cells inside one container.
 */
public final class LtEventItemBinding implements ViewBinding {
    public final LinearLayout container;
    public final LTEventItemComponent firstEvent;
    public final LTEventItemComponent secondEvent;

    public LtEventItemBinding(LinearLayout container, LTEventItemComponent firstEvent, LTEventItemComponent secondEvent) {
        this.container = container;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
    }

    @Override
    public View getRoot() {
        // The container is the root, so its LayoutParams govern the whole item.
        return this.container;
    }
}
