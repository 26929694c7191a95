/*
 * Base for the popular event row's data binding. It keeps the row's views as fields, including the
 * root under its own name, and adds getters that hand some of them out under other names. inflate
 * creates the row from layout list_item_popular_odds through DataBindingUtil, which picks the
 * concrete binding class for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialPopularEventItemComponent;

public abstract class PopularEventBindingBase extends ViewDataBinding {
    /** The root view, under the name the row holders read. */
    public final View root;
    public final ObleliaTextView titleView;
    public final ImageView imageView;
    public final ImageView badgeIcon;
    public final ImageView avatarImage;
    public final ImageView flagImage;
    public final SocialPopularEventItemComponent eventItem;
    public final ObleliaTextView subtitleView;
    public final ObleliaTextView dateView;
    public final ObleliaTextView timeView;
    public final LinearLayout infoLayout;
    public final ObleliaTextView countView;
    public final TextView labelView;

    /** The stream icon and the event time under the names the popular events list reads. */
    public ImageView getIsLiveStreamingIcon() {
        // The stream icon is the avatarImage field, so both names reach one ImageView.
        return avatarImage;
    }

    public ObleliaTextView getEventTimeTV() {
        // The event time is the titleView field, so text set through this getter appears in
        // titleView.
        return titleView;
    }

    public PopularEventBindingBase(DataBindingComponent bindingComponent, View root,
                                   ObleliaTextView titleView, ImageView imageView, ImageView badgeIcon,
                                   ImageView avatarImage, ImageView flagImage,
                                   SocialPopularEventItemComponent eventItem,
                                   ObleliaTextView subtitleView, ObleliaTextView dateView,
                                   ObleliaTextView timeView, LinearLayout infoLayout,
                                   ObleliaTextView countView, TextView labelView) {
        // No observable field slots are reserved; the root is also stored in the root field for
        // callers that read a field rather than call getRoot.
        super(bindingComponent, root, 0);
        this.root = root;
        this.titleView = titleView;
        this.imageView = imageView;
        this.badgeIcon = badgeIcon;
        this.avatarImage = avatarImage;
        this.flagImage = flagImage;
        this.eventItem = eventItem;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.infoLayout = infoLayout;
        this.countView = countView;
        this.labelView = labelView;
    }

  public static PopularEventBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    // The result is cast to this type, so the binding generated for the layout must extend
    // PopularEventBindingBase or a ClassCastException follows; attachToParent is passed straight
    // through.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.oblelia.oblelia_mobile_android.R.layout.list_item_popular_odds, parent, attachToParent);
  }
}
