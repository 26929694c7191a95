package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Provides typed access to views in the feed's likes row (social_feed_likes): the avatar strip of
 * the likers (an included SocialFeedListItemBinding in a frame) and the likes text.
 */
public abstract class SocialFeedRowBinding extends ViewDataBinding {
    public SocialFeed feed;

    public final FrameLayout frame;

    public final SocialFeedListItemBinding icon;

    public final ObleliaTextView text;

    /** The 1 goes to ViewDataBinding as its local field count: the included avatar strip. */
    public SocialFeedRowBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame,
            SocialFeedListItemBinding icon, ObleliaTextView text) {
        super(bindingComponent, root, 1);
        this.frame = frame;
        this.icon = icon;
        this.text = text;
    }

    public abstract void setFeed(SocialFeed feed);
}
