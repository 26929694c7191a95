/*
 * Abstract data binding for a text-only feed row with title, body, time and count views; setFeed
 * records the feed and then hands it to the subclass's bindFeed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class SocialFeedTextBaseBinding extends androidx.databinding.ViewDataBinding {
  public SocialFeed mFeedItem;

  @NonNull
  public final ObleliaTextView mTitleText;

  @NonNull
  public final ObleliaTextView mBodyText;

  @NonNull
  public final ObleliaTextView mTimeText;

  @NonNull
  public final ObleliaTextView mCountText;

  public SocialFeedTextBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ObleliaTextView title,
      ObleliaTextView body, ObleliaTextView time, ObleliaTextView count) {
    super(_bindingComponent, _root, 0);
    this.mTitleText = title;
    this.mBodyText = body;
    this.mTimeText = time;
    this.mCountText = count;
  }

  public abstract void bindFeed(@Nullable SocialFeed feed);

  /** The feed row sets its feed under this name. */
  public void setFeed(@Nullable SocialFeed feed) {
    // Set before bindFeed runs, so an implementation reading mFeedItem sees its argument.
    mFeedItem = feed;
    bindFeed(feed);
  }

  /** The row holder writes the feed's date here. */
  public ObleliaTextView getDateText() {
    // Returns the mTimeText view, so the date and the time text share one view.
    return mTimeText;
  }
}
