/*
 * Binds one social-feed event row to its views. The setters store an event or a listener, set a
 * dirty bit and request a rebind. executeBindings later copies the event's fields into the seven
 * child views. Dirty bits are read and written only under this object's lock, so setters and the
 * rebind pass can run on different threads without losing bits. A tap on the details view goes
 * through mCallback1 into onClick, which passes the event id to whichever listener is set at that
 * moment.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.image.ViewUtilsKt;
import app.social4.SocialFeedListener;

import com.oblelia.data.model.socialFeed.SocialFeedEvent;
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialFeedExtensionsKt;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class SocialCommentEventLayoutBinding extends ViewDataBinding implements ClickHandler {
  public final ObleliaTextView awayTeamText;

  public final ObleliaTextView detailsView;

  public final ObleliaTextView eventDateText;

  public final ObleliaTextView eventNameText;

  public final ObleliaTextView homeTeamText;

  public final AppCompatImageView logoImage;

  public final ObleliaTextView scoreText;

  public final ClickListener mCallback1;

  // bit 1: event, bit 2: view model, bit 4: full rebind
  public long mDirtyFlags;

  public SocialFeedEvent mEvent;

  public SocialFeedListener mViewModel;

  public SocialCommentEventLayoutBinding(View root) {
    // mapBindings fills 8 slots from the inflated layout: slot 0 is the root ConstraintLayout, and
    // slots 1 to 7 are the children cast below.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
  }

  private SocialCommentEventLayoutBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.logoImage = (AppCompatImageView) bindings[1];
    this.awayTeamText = (ObleliaTextView) bindings[5];
    this.eventDateText = (ObleliaTextView) bindings[7];
    this.homeTeamText = (ObleliaTextView) bindings[3];
    this.scoreText = (ObleliaTextView) bindings[4];
    this.eventNameText = (ObleliaTextView) bindings[2];
    this.detailsView = (ObleliaTextView) bindings[6];
    // Setting all bits here is short-lived, because invalidateAll at the end of the constructor
    // overwrites it with the full-rebind bit alone.
    this.mDirtyFlags = -1L;
    this.logoImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.awayTeamText.setTag(null);
    this.eventDateText.setTag(null);
    this.homeTeamText.setTag(null);
    this.scoreText.setTag(null);
    this.eventNameText.setTag(null);
    this.detailsView.setTag(null);
    // Stores this binding on the root view so it can be found again from the view.
    setRootTag(root);
    // The id 1 comes back as the first argument of onClick; there is only one callback, so onClick
    // does not check it.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  public final void setViewModel(SocialFeedListener viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    // Property id 1 is the same id that setVariable routes to setViewModel. The listener itself is
    // read only when a click happens.
    notifyPropertyChanged(1);
    requestRebind();
  }

  public final void setEvent(SocialFeedEvent event) {
    this.mEvent = event;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Property id 8 matches the id that setVariable routes to setEvent.
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void onClick(int _internalCallbackViewCount, View view) {
    // The fields are copied to locals so that a setter running concurrently cannot change them
    // between the null check and the call; if either one is null, the tap does nothing.
    SocialFeedListener viewModel = mViewModel;
    SocialFeedEvent value = mEvent;
    if (viewModel != null && value != null) {
      viewModel.onIndexChanged(value.getId());
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    long eventDate;
    // Flags are taken and cleared in one locked step, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      eventDate = 0L;
      mDirtyFlags = 0L;
    }
    SocialFeedEvent event = mEvent;
    // Mask 5 is bits 1 and 4: the event changed, or a full rebind was asked for.
    long eventDirtyFlags = dirtyFlags & 5L;
    int viewBackgroundRes = 0;
    Integer mbc = null;
    String homeTeamTitle;
    boolean isMotorSports;
    int mbcDrawableRes;
    int viewVisibilityRes;
    boolean visibility;
    String matchScoreString;
    String eventName;
    String awayTeamTitle;
    if (eventDirtyFlags != 0L) {
      boolean hasMBC;
      // With no event, the texts become null and the date becomes 0, while the extension helpers
      // below still receive the null event.
      if (event != null) {
        eventName = event.getEventName();
        hasMBC = event.getHasMBC();
        homeTeamTitle = event.getHomeTeamName();
        eventDate = event.getEventDate();
        mbc = event.getMbc();
        awayTeamTitle = event.getAwayTeamName();
      } else {
        eventDate = 0L;
        hasMBC = false;
        eventName = null;
        homeTeamTitle = null;
        awayTeamTitle = null;
      }
      if (eventDirtyFlags != 0L) {
        dirtyFlags |= hasMBC ? 16L : 8L;
      }
      isMotorSports = SocialFeedExtensionsKt.isMotorSports(event);
      int sportTypeDrawableId = SocialFeedExtensionsKt.getSportTypeDrawableId(event);
      mbcDrawableRes = SocialFeedExtensionsKt.getMbcBackgroundDrawableId(event);
      // INVISIBLE hides the score but keeps its space in the layout.
      viewVisibilityRes = hasMBC ? View.VISIBLE : View.INVISIBLE;
      int mbcValue = 0;
      // A null mbc shows as "0"; an mbc of 3 shows as "3".
      if (mbc != null) {
        mbcValue = mbc;
      }
      // The home team text and the event name are shown in opposite cases: a motor-sports event
      // shows its name, and any other event shows the home team.
      visibility = !isMotorSports;
      matchScoreString = String.valueOf(mbcValue);
      viewBackgroundRes = sportTypeDrawableId;
    } else {
      mbcDrawableRes = 0;
      isMotorSports = false;
      viewVisibilityRes = 0;
      awayTeamTitle = null;
      homeTeamTitle = null;
      matchScoreString = null;
      eventName = null;
      visibility = false;
    }
    if ((dirtyFlags & 5L) != 0L) {
      ViewUtilsKt.setDrawableRes(viewBackgroundRes, this.logoImage);
      TextViewBindingAdapter.setText(this.awayTeamText, awayTeamTitle);
      ViewUtilsKt.setRelativeTimeDate(this.eventDateText, eventDate);
      TextViewBindingAdapter.setText(this.homeTeamText, homeTeamTitle);
      ViewUtilsKt.setVisibility(this.homeTeamText, visibility);
      TextViewBindingAdapter.setText(this.scoreText, matchScoreString);
      this.scoreText.setVisibility(viewVisibilityRes);
      ViewUtilsKt.setDrawableRes(mbcDrawableRes, this.scoreText);
      TextViewBindingAdapter.setText(this.eventNameText, eventName);
      ViewUtilsKt.setVisibility(this.eventNameText, isMotorSports);
    }
    // The click listener does not depend on the event, so it is attached only on the full-rebind
    // bit that invalidateAll sets.
    if ((dirtyFlags & 4L) != 0L) {
      this.detailsView.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Pending event and view-model bits are dropped, but bit 4 alone still refreshes the event
      // views, because mask 5 includes it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares no observable local fields, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids that are not recognised return false, which tells the caller that the variable does not
    // belong to this layout.
    if (8 == variableId) {
      setEvent((SocialFeedEvent) variable);
      return true;
    }
    if (1 == variableId) {
      setViewModel((SocialFeedListener) variable);
      return true;
    }
    return false;
  }
}
