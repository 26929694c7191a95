/*
 * Base binding for the profile layout. It holds the app bar, the feed list, the empty-state view
 * and the nested info binding, plus three bound variables that a subclass stores through the
 * abstract setters and turns into view updates. Callers get an instance from inflate, set the
 * variables, then read views through the final fields or getFeedsRV.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

import com.oblelia.oblelia_mobile_android.R;

import app.coupon.model.ProfileViewModel;
import app.coupon.model.SocialViewModel;
import app.coupon3.FollowCountClickHandler;

public abstract class AppBarRecyclerBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * The three variable fields below are written by the subclass setters, not here, and each stays
   * null until its setter runs.
   */
  public FollowCountClickHandler data;

  public SocialViewModel state;

  public ProfileViewModel options;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final AuthorCouponBinding infoBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public AppBarRecyclerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, RecyclerView list, EmptyState emptyState,
      AuthorCouponBinding infoBinding) {
    // The 3 is the number of observable slots ViewDataBinding reserves.
    // ProfileFragmentBinding.onFieldChange handles slots 0 to 2, so this count must grow if a
    // subclass observes more.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.list = list;
    this.emptyState = emptyState;
    this.infoBinding = infoBinding;
  }

  public abstract void setState(@Nullable SocialViewModel state);

  public abstract void setData(@Nullable FollowCountClickHandler data);

  public abstract void setOptions(@Nullable ProfileViewModel options);

  /** The profile screen's layout (fragment_new_profile), bound by DataBinderMapperImpl. */
  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new_profile, parent, attachToParent);
  }

  /** The feed list under the name the profile screen reads. */
  public RecyclerView getFeedsRV() {
    return list;
  }
}
