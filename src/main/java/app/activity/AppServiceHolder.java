/*
 * Serves in one of two roles, chosen by its constructor. The private constructor, reached through
 * inflate, makes a view binding over the tab_container layout. The public constructor makes a
 * members injector that fills a LiveStreamActivity from the app component held in target. A
 * binding instance has a null target and kind 0. An injector instance has no views, so getRoot and
 * the frame fields are useful only on the inflated one, and injectMembers only on the other.
 */
package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.auth2.TokenChecker;
import app.injection.AppComponent;
import com.google.common.collect.ImmutableMap;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ui.LiveStreamActivity;
import dagger.android.DispatchingAndroidInjector_Factory;
import injector.MembersInjector;

/**
 * Binding of a tab host (layout tab_container): the frame the host's screens are committed into,
 * under the container ids the hosts use (contentFrame, fragmentContainer).
 */
public final class AppServiceHolder implements ViewBinding, MembersInjector {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout contentFrame;
  @NonNull public final FrameLayout fragmentContainer;
  /** The class's other role (ActivityFactory, kind 27): LiveStreamActivity's injector over the app component. */
  public final Object target;
  public final int kind;

  private AppServiceHolder(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    // The inflated root is itself the content frame, so rootView and contentFrame always refer to
    // the same view.
    this.rootView = this.contentFrame = rootView;
    this.fragmentContainer = fragmentContainer;
    this.target = null;
    this.kind = 0;
  }

  /**
   * Leaves all three frames null, so an instance built here is only usable through injectMembers.
   */
  public AppServiceHolder(Object target, int kind) {
    this.rootView = this.contentFrame = this.fragmentContainer = null;
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void injectMembers(Object instance) {
    // target must be the AppComponent and instance the activity; any other type fails here with a
    // ClassCastException.
    AppComponent component = (AppComponent) target;
    LiveStreamActivity activity = (LiveStreamActivity) instance;
    // The injector gets the component's class-keyed factories and an empty map for string-keyed
    // ones.
    activity.dispatchingAndroidInjector =
        DispatchingAndroidInjector_Factory.newInstance(component.androidInjectorFactories(), ImmutableMap.of());
    activity.networkManager = (TokenChecker) component.tokenCheckerProvider.get();
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppServiceHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root rather than the parent, so the
    // lookup and cast below always run on that root.
    View root = inflater.inflate(R.layout.tab_container, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    FrameLayout fragmentContainer = root.findViewById(R.id.fragmentContainer);
    // A layout without the fragmentContainer id stops here with an exception naming that id's
    // resource name.
    if (fragmentContainer == null) {
      String missingId = root.getResources().getResourceName(R.id.fragmentContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root element must be a FrameLayout, or this cast throws.
    return new AppServiceHolder((FrameLayout) root, fragmentContainer);
  }
}
