/*
 * Abstract data binding for a feed row with an icon, a title and a subtitle; it holds the feed and
 * listener in public fields with no setter here, and subclasses draw a feed in bindFeed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import app.social4.SocialFeedListener;

public abstract class SocialFeedImageBaseBinding extends androidx.databinding.ViewDataBinding {
  public SocialFeed mFeedItem;

  public SocialFeedListener mCallback;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ObleliaTextView mTitleText;

  @NonNull
  public final ObleliaTextView mSubtitleText;

  public SocialFeedImageBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView icon,
      ObleliaTextView title, ObleliaTextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.mIcon = icon;
    this.mTitleText = title;
    this.mSubtitleText = subtitle;
  }

  /**
   * Takes a nullable feed, so implementations must handle null.
   */
  public abstract void bindFeed(@Nullable SocialFeed feed);

  /** The subtitle under the name the feed rows read. */
  public ObleliaTextView getSubtitle() {
    return mSubtitleText;
  }
}
