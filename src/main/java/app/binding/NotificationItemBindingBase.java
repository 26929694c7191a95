/*
 * Base for a notification row's data binding: it keeps the row's image, divider and two text
 * views, and leaves setNotification to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblelia.oblelia_mobile_android.vo.NotificationResponse;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class NotificationItemBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public final ImageView imageView;
    public final View dividerView;
    public final ObleliaTextView titleView;
    public final ObleliaTextView subtitleView;
    /**
     * Neither constructor assigns it, so it starts null.
     */
    public NotificationResponse notification;

    /** The row's divider, as the list's item-count runnable names it. */
    public View getSeparator() { return dividerView; }

    public NotificationItemBindingBase(DataBindingComponent bindingComponent, View root,
                                       ImageView imageView, View dividerView, ObleliaTextView textView1, ObleliaTextView textView2) {
        // No observable field slots are reserved for this binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.dividerView = dividerView;
        // The first text view becomes titleView and the second subtitleView.
        this.titleView = textView1;
        this.subtitleView = textView2;
    }

    public abstract void setNotification(NotificationResponse notificationResponse);
}
