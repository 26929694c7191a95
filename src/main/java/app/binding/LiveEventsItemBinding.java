/*
 * Holds a row made of a title, a nested item binding and three live event components, with the
 * root kept as layout. variant is supplied by the caller and only recorded; getRoot returns layout
 * for every value.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.register.validation.RegisterFormBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent;

public final class LiveEventsItemBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout layout;
    public final ObleliaTextView titleView;
    public final RegisterFormBinding item;
    public final LiveEventItemComponent firstEvent;
    public final LiveEventItemComponent secondEvent;
    public final LiveEventItemComponent thirdEvent;

    /**
     * Argument order decides which component becomes first, second and third event; the three
     * share a type, so a swap still compiles and shows events in the wrong cells.
     */
    public LiveEventsItemBinding(LinearLayout layout, ObleliaTextView titleView, RegisterFormBinding item, LiveEventItemComponent firstEvent, LiveEventItemComponent secondEvent, LiveEventItemComponent thirdEvent, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.titleView = titleView;
        this.item = item;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
        this.thirdEvent = thirdEvent;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
