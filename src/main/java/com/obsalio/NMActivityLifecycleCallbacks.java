/*
 * Reacts to every activity's lifecycle events to keep app-wide tracking state for the SDK. A fresh
 * launch, meaning no activity started, no configuration change in progress and no saved state,
 * fires the open callback and, if the launch intent's data URI carries the tracking query
 * parameters, records a link event. Start and stop calls count visible activities, so the
 * foreground and background callbacks fire only when that count moves off or back to zero.
 * Resuming a new page stores its name and, when input actions are on, wraps the window callback
 * and adds a layout listener. All of this goes through one ActivityTracker instance shared with
 * the fragment and layout listeners. The constructor sets up dependency injection before any
 * callback can run.
 */
package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class NMActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the started and visible counts, the configuration-change flag, the current page name
     * and the saved window callbacks; the fragment and layout listeners get the same instance.
     */
    private final ActivityTracker callbacksHandler;

    public NMActivityLifecycleCallbacks(Context context) {
        // Runs before the tracker is created, so injection is set up before any lifecycle callback
        // arrives.
        NMMainModule.INSTANCE.initializeDI(context);
        this.callbacksHandler = new ActivityTracker();
    }

    @Override
    public final void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        // Only a fresh launch gets through: a rotation sets the changing flag in onActivityPaused
        // and brings a non-null bundle, so the recreated activity is skipped here.
        if (callbacksHandler.getStartedCount() == 0 && !callbacksHandler.getChangingConfigurations() && bundle == null) {
            // The push activity does not count as an app open, though its intent is still checked
            // for tracking parameters below.
            if (!activity.getClass().equals(ObsalioActivityPush.class)) {
                NMSDKModule.getObsalioCallbacks().onOpen();
            }

            try {
                if (activity.getIntent() != null && activity.getIntent().getData() != null) {
                    final Uri uri = activity.getIntent().getData();
                    if (uri != null) {
                        if (uri.isHierarchical() && uri.getQueryParameterNames() != null
                                && uri.getQueryParameterNames().contains("nm_fid")) {

                            NMLinkTrackEvent event = new NMLinkTrackEvent();

                            if (uri.getQueryParameterNames().contains("nm_campid")) {
                                event.setCampaignId(uri.getQueryParameter("nm_campid"));
                            }
                            if (uri.getQueryParameterNames().contains("nm_campname")) {
                                event.setCampaignName(uri.getQueryParameter("nm_campname"));
                            }
                            if (uri.getQueryParameterNames().contains("nm_source")) {
                                event.setSource(uri.getQueryParameter("nm_source"));
                            }
                            if (uri.getQueryParameterNames().contains("nm_medium")) {
                                event.setMedium(uri.getQueryParameter("nm_medium"));
                            }

                            // The flow id is stored before the event is sent.
                            NMSDKModule.getStateManager().updateFlowId(uri.getQueryParameter("nm_fid"));
                            NMSDKModule.getRequestSender().sendLinkTrackEvent(event);
                        }
                    }

                }
            } catch (Exception e) {
                // link tracking is best effort; a bad intent must not break activity creation
            }

        }

        // When screen flow is on, the current fragments are reset to null for each new activity.
        if (NMSDKModule.getStateManager().isScreenFlowEnabled()) {
            NMSDKModule.getStateManager().setCurrentFragments(null);

            if (activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                if (fragmentManager != null) {
                    // The false flag limits tracking to fragments added to this activity's manager
                    // directly, not to nested child fragments.
                    fragmentManager.registerFragmentLifecycleCallbacks(new FragmentLifecycleTracker(callbacksHandler, (FragmentActivity) activity), false);
                }
            }
        }

    }

    @Override
    public final void onActivityDestroyed(@NotNull Activity activity) {

        // Drops the destroyed activity from the tracker, then discards its saved window wrapper,
        // which is keyed by the activity's hashCode.
        this.callbacksHandler.removeActivity(activity);
        SparseArray<Window.Callback> sparseArray = this.callbacksHandler.getWindowCallbacks();

        if (sparseArray.get(activity.hashCode()) != null) {
            sparseArray.remove(activity.hashCode());
        }

        // A wrapper still installed on the window has its pending actions replaced with an empty
        // list, so no queued action outlives the activity.
        if (activity.getWindow().getCallback() != null
                && activity.getWindow().getCallback() instanceof InputActionWindowCallback) {

            ((InputActionWindowCallback) activity.getWindow().getCallback()).setPendingActions(new ArrayList<>());
        }
    }

    @Override
    public final void onActivityPaused(@NotNull Activity activity) {
        // Recorded on every pause so that onActivityCreated can tell a configuration restart from
        // a new launch.
        this.callbacksHandler.setChangingConfigurations(activity.isChangingConfigurations());
    }

    @Override
    public final void onActivityResumed(@NotNull Activity activity) {

        // Falls back to the activity's simple class name when no screen name can be parsed.
        String pageName = ObsalioPushObjectParser.parseScreenName(activity);

        if (TextUtils.isEmpty(pageName)) {
            pageName = activity.getClass().getSimpleName();
        }

        // Resuming the page that is already current returns at once, so nothing is updated or
        // reported; on the first resume the page name is still null, so the window is not wrapped
        // but the name is stored.
        if (this.callbacksHandler.getCurrentPageName() != null) {
            if (this.callbacksHandler.getCurrentPageName().equals(pageName)) {
                return;
            } else {

                if (NMSDKModule.getStateManager().isInputActionEnabled()) {

                    Window.Callback callback = activity.getWindow().getCallback();
                    NMSDKModule.getStateManager();
                    SparseArray<Window.Callback> sparseArray = this.callbacksHandler.getWindowCallbacks();

                    // The window callback is wrapped only once; the wrapper is saved under the
                    // activity's hashCode so onActivityDestroyed can find and remove it.
                    if (!(callback instanceof InputActionWindowCallback)) {
                        sparseArray.put(activity.hashCode(), new InputActionWindowCallback(callback));

                        activity.getWindow().setCallback(sparseArray.get(activity.hashCode()));
                    }
                    activity.getWindow()
                            .getDecorView()
                            .getRootView()
                            .getViewTreeObserver()
                            .addOnGlobalLayoutListener(new LayoutChangeListener(callbacksHandler, activity));
                }

            }
        }

        // The tracker keeps the last resumed page for the duplicate check above, and the state
        // manager gets the same value.
        this.callbacksHandler.setCurrentPageName(pageName);

        NMSDKModule.getStateManager().setCurrentPageName(this.callbacksHandler.getCurrentPageName());

        NMSDKModule.getObsalioCallbacks().onActivityChanged(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NotNull Activity activity) {

        // Sets the state manager's page name on start as well, without touching the tracker's
        // name, so a later resume still compares against the last resumed page.
        String pageName = ObsalioPushObjectParser.parseScreenName(activity);
        if (TextUtils.isEmpty(pageName)) {
            NMSDKModule.getStateManager().setCurrentPageName(activity.getClass().getSimpleName());
        } else {
            NMSDKModule.getStateManager().setCurrentPageName(pageName);
        }

        NMSDKModule.getStateManager().setCurrentActivity(activity);

        // The started count is read by onActivityCreated to detect a fresh launch.
        this.callbacksHandler.incrementStartedCount();
        NMSDKModule.getObsalioCallbacks().somethingStarted();

        // Only the first visible activity triggers onForeground: A starting moves 0 to 1 and fires
        // it, while B starting before A stops moves 1 to 2 and does not.
        if (this.callbacksHandler.getVisibleCount() == 0) {
            NMSDKModule.getObsalioCallbacks().onForeground();
            ActivityTracker.updateIsForeground(true);
        }
        this.callbacksHandler.incrementVisibleCount();
    }

    @Override
    public final void onActivityStopped(@NotNull Activity activity) {
        this.callbacksHandler.decrementStartedCount();

        this.callbacksHandler.decrementVisibleCount();
        // Background is reported only when the last visible activity stops; with A and B both
        // started, A stopping leaves 1 and B stopping reaches 0 and fires it.
        if (this.callbacksHandler.getVisibleCount() == 0) {
            NMSDKModule.getObsalioCallbacks().somethingStopped();
            NMSDKModule.getObsalioCallbacks().onBackground();
            ActivityTracker.updateIsForeground(false);
        }

    }
}
