/*
 * Data binding for a profile row. The constructor collects six views from the layout and attaches
 * six click listeners that call back into onClick; the binding tracks two variables, a
 * ShallowProfile and a WaitingFragment. Setters mark dirty bits and request a rebind.
 * executeBindings later reads and clears those bits, loading the avatar and the two texts when the
 * profile changed and attaching listeners only on a full rebind. Clicks read the current profile
 * and actions at the moment of the click.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.common.utils.StringBuilders;
import app.image.ViewUtils2;
import app.profile3.WaitingFragment;
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class ProfileItemBinding extends ViewDataBinding implements ClickHandler {
  public static final int DEFAULT_FLAG;

  // variables
  public ShallowProfile profile;

  public WaitingFragment actions;

  // views
  public final AppCompatImageView profileBadge;

  public final AppCompatImageView avatarIconView;

  public final ConstraintLayout profileContainer;

  public final ImageView avatarView;

  public final ObleliaTextView followerCountView;

  public final ObleliaTextView usernameView;

  // Dirty bits: 0x2 profile, 0x4 actions, 0x8 full rebind including listeners
  public long mDirtyFlags;

  // listeners
  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  public final ClickListener mCallback6;

  public final ClickListener mCallback4;

  public final ClickListener mCallback5;

  public final ClickListener mCallback3;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * mapBindings collects 6 views from root into the array that the private constructor reads by
   * index.
   */
  public ProfileItemBinding(View root) {
      this(root, mapBindings(null, root, 6, null, null));
  }

  private ProfileItemBinding(View root, Object[] bindings) {
      super(null, root, 0);
      // Index 0 is the container, and 1 to 5 are the avatar, username, follower count, avatar icon
      // and badge. The casts throw if the layout puts another type at those positions.
      final AppCompatImageView badgeView = (AppCompatImageView) bindings[5];

      final AppCompatImageView avatarIconImage = (AppCompatImageView) bindings[4];

      final ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];

      final ImageView avatarImage = (ImageView) bindings[1];

      final ObleliaTextView followerCountText = (ObleliaTextView) bindings[3];

      final ObleliaTextView usernameText = (ObleliaTextView) bindings[2];

      this.profileBadge = badgeView;
      this.avatarIconView = avatarIconImage;
      this.profileContainer = containerLayout;
      this.avatarView = avatarImage;
      this.followerCountView = followerCountText;
      this.usernameView = usernameText;

      // Overwritten by invalidateAll at the end of the constructor, which leaves only the
      // full-rebind bit set.
      mDirtyFlags = 0xffffffffffffffffL;

      // Clears each view's tag, as generated data binding does once the bound views have been
      // mapped.
      this.profileBadge.setTag(null);
      this.avatarIconView.setTag(null);
      this.profileContainer.setTag(null);
      this.avatarView.setTag(null);
      this.followerCountView.setTag(null);
      this.usernameView.setTag(null);
      this.setRootTag(root);

      // The number given to each listener is the sourceId it passes to onClick: 5 and 6 choose the
      // waiting update, and 1 to 4 open the profile.
      mCallback1 = new ClickListener(this, 1);
      mCallback2 = new ClickListener(this, 2);
      mCallback6 = new ClickListener(this, 6);
      mCallback4 = new ClickListener(this, 4);
      mCallback5 = new ClickListener(this, 5);
      mCallback3 = new ClickListener(this, 3);
      this.invalidateAll();
  }

  public final void setProfile(ShallowProfile Profile) {
      this.profile = Profile;
      synchronized(this) {
          // Taken under the lock because executeBindings reads and clears the flags on the same
          // monitor.
          mDirtyFlags |= 0x2L;
      }
      // 33 is the same id that setVariable maps to setProfile.
      notifyPropertyChanged(33);
      requestRebind();
  }

  public final void setActions(WaitingFragment Actions) {
      this.actions = Actions;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      // Nothing in executeBindings tests bit 0x4. onClick reads actions when a click happens, so a
      // new value takes effect on the next click.
      notifyPropertyChanged(46);
      requestRebind();
  }

  /**
   * With no actions set, every click does nothing. The badge's listener (6) calls updateWaiting
   * with true and the avatar icon's (5) with false. The container, avatar, username and follower
   * count (1 to 4) open the profile.
   */
  @Override
  public final void onClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        ShallowProfile profile = this.profile;
        WaitingFragment actions = this.actions;
        if (actions != null) {
          actions.openProfile(profile);
        }
        break;
      }
      case 2: {
        ShallowProfile profile = this.profile;
        WaitingFragment actions = this.actions;
        if (actions != null) {
          actions.openProfile(profile);
          return;
        }
        break;
      }
      case 3: {
        ShallowProfile profile = this.profile;
        WaitingFragment actions = this.actions;
        if (actions != null) {
          actions.openProfile(profile);
          return;
        }
        break;
      }
      case 4: {
        ShallowProfile profile = this.profile;
        WaitingFragment actions = this.actions;
        if (actions != null) {
          actions.openProfile(profile);
          return;
        }
        break;
      }
      case 5: {
        ShallowProfile profile = this.profile;
        WaitingFragment actions = this.actions;
        if (actions != null) {
          actions.updateWaiting(profile, false);
          return;
        }
        break;
      }
      case 6: {
        ShallowProfile profile = this.profile;
        WaitingFragment actions = this.actions;
        if (actions != null) {
          actions.updateWaiting(profile, true);
          return;
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void executeBindings() {
      // Takes a snapshot of the flags and clears them under the lock, so a setter running
      // meanwhile marks bits for the next pass instead of having them lost.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ShallowProfile Profile = this.profile;

      String followerCountViewFollowerCountString = null;
      String usernameViewUsername = null;
      String profileAvatar = null;
      // 0xa is 0x8 | 0x2, so the texts and avatar refresh on a profile change or a full rebind.
      // Example: setProfile sets 0x2; 0x2 & 0xa is non-zero but 0x2 & 0x8 is zero, so the views
      // update and the listeners stay as they are. With a null profile, all three values stay null
      // and are passed on as null.
      if ((dirtyFlags & 0xaL) != 0) {
          if (Profile != null) {
              usernameViewUsername = Profile.getUsername();
              profileAvatar = Profile.getAvatar();
              followerCountViewFollowerCountString = Profile.followerCountString(getRoot().getContext());
          }
      }
      // Listeners are set only on a full rebind, and they are the same final objects each time.
      if ((dirtyFlags & 0x8L) != 0) {
          this.profileBadge.setOnClickListener(mCallback6);
          this.avatarIconView.setOnClickListener(mCallback5);
          this.profileContainer.setOnClickListener(mCallback1);
          this.avatarView.setOnClickListener(mCallback2);
          this.followerCountView.setOnClickListener(mCallback4);
          this.usernameView.setOnClickListener(mCallback3);
      }
      if ((dirtyFlags & 0xaL) != 0) {
          ViewUtils2.loadImageWithErrorImage(profileAvatar, this.avatarView);
          StringBuilders.setText(this.followerCountView, followerCountViewFollowerCountString);
          StringBuilders.setText(this.usernameView, usernameViewUsername);
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          // Any set bit counts, including the full-rebind bit that invalidateAll sets.
          return mDirtyFlags != 0;
      }
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          // Assigns rather than ORs. 0x8 already forces every view to update, so other pending
          // bits add nothing.
          mDirtyFlags = 0x8L;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so field changes never trigger a rebind.
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Returns true for ids 14, 33 and 46 and false for any other id. Id 14 only casts the value,
      // so a non-Boolean there throws ClassCastException.
      if (14 == variableId) {
          Boolean first = (Boolean) variable;
      }
      else if (33 == variableId) {
          setProfile((ShallowProfile) variable);
      }
      else if (46 == variableId) {
          setActions((WaitingFragment) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
}
