/*
 * Fronts Glide's global singleton. It can enable hardware bitmaps, replace or tear down the shared
 * Glide instance under the Glide class lock, and return disk cache directories. It also hands out
 * request managers for a context, view, activity or fragment, cast to GlideRequests. Both init
 * paths tear down any existing instance before installing the new one, so the old instance is
 * released before its reference is overwritten.
 */
package com.obsalio;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.GeneratedAppGlideModule;

import java.io.File;

public final class GlideApp {
    private GlideApp() {
    }

    public static void enableHardwareBitmaps() {
        com.bumptech.glide.load.resource.bitmap.HardwareConfigState hardwareConfigState = com.bumptech.glide.load.resource.bitmap.HardwareConfigState.getInstance();
        // Throws when called off the main thread, before the flag is set, so a wrong-thread call
        // changes nothing.
        com.bumptech.glide.util.Util.assertMainThread();
        hardwareConfigState.d.set(true);
    }

    @Deprecated
    public static void init(com.bumptech.glide.Glide glide) {
        // Holding the Glide class lock makes teardown and assignment one step for any other code
        // that synchronizes on the same class.
        synchronized (com.bumptech.glide.Glide.class) {
            if (com.bumptech.glide.Glide.glide != null) {
                com.bumptech.glide.Glide.tearDown();
            }
            com.bumptech.glide.Glide.glide = glide;
        }
    }

    public static void isInitialized() {
        synchronized (com.bumptech.glide.Glide.class) {
        }
    }

    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    public static com.bumptech.glide.Glide get(Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    public static File getPhotoCacheDir(Context context) {
        // Default directory name used when the caller gives no cache name.
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        Context activity = fragment.getActivity();
        O1.Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Uses the application context, so the returned requests follow the app's lifetime rather
        // than this fragment's; the Activity overload below does the same.
        return (GlideRequests) com.bumptech.glide.Glide.with(activity.getApplicationContext());
    }

    public static GlideRequests with(Context context) {
        // Each overload casts the manager Glide returns, so a ClassCastException follows if Glide
        // is configured to produce a manager of another type.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity.getApplicationContext());
    }

    public static GlideRequests with(androidx.fragment.app.FragmentActivity activity) {
        // Going through the retriever with the activity itself ties the requests to that
        // activity's lifecycle instead of the application's.
        return (GlideRequests) com.bumptech.glide.Glide.getRetriever(activity).get(activity);
    }

    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        // The retriever is found through the fragment's context, and the requests are then bound
        // to the fragment's own lifecycle.
        return (GlideRequests) com.bumptech.glide.Glide.getRetriever(fragment.getContext()).get(fragment);
    }

    public static void init(Context context, com.bumptech.glide.GlideBuilder builder) {
        // The generated module is looked up before the lock is taken and then passed into
        // initialization, so its configuration applies to the new instance.
        GeneratedAppGlideModule module = com.bumptech.glide.Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (com.bumptech.glide.Glide.class) {
            // An existing instance is torn down before the new one is built
            if (com.bumptech.glide.Glide.glide != null) {
                com.bumptech.glide.Glide.tearDown();
            }
            com.bumptech.glide.Glide.initializeGlide(context, builder, module);
        }
    }
}
