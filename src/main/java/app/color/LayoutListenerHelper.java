/*
 * Registers and unregisters a global-layout listener per Activity, keeping one ActivationCompanion
 * per activity in a shared map keyed by the activity's hash code. Attach creates the companion if
 * needed, adds it to the root view's ViewTreeObserver once and starts its tracking. Detach removes
 * it from the map and then from the observer. Both paths do nothing when CrashReporter reports the
 * class or the instance as tracked, and any throwable is handed to CrashReporter instead of
 * propagating. A separate helper converts a single type bit to its index.
 */
package app.color;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import click.ActivationCompanion;
import common.Formatter;
import app.deeplink2.DataHolder;
import app.leak.CrashReporter;

import java.util.HashMap;

public abstract class LayoutListenerHelper {

    // Maps a single type bit (1, 2, 4 ... 512) to its index (0 ... 9).
    public static int typeToIndex(final int type) {
        switch (type) {
            case  0x1: {
                return 0;
            }
            case  0x2: {
                return 1;
            }
            case  0x4: {
                return 2;
            }
            case  0x8: {
                return 3;
            }
            case 0x10: {
                return 4;
            }
            case 0x20: {
                return 5;
            }
            case 0x40: {
                return 6;
            }
            case 0x80: {
                return 7;
            }
            case 0x100: {
                return 8;
            }
            case 0x200: {
                return 9;
            }
            default: {
                // Anything other than exactly one of these ten bits, such as 0 or a combination
                // like 0x3, is rejected.
                throw new IllegalArgumentException(Formatter.concat(type, "type needs to be >= FIRST and <= LAST, type="));
            }
        }
    }

    public static void attachLayoutListener(final Activity activity) {
        // Keyed by hashCode, so attach and detach for the same activity object find the same
        // companion.
        final Integer key = activity.hashCode();
        HashMap<Integer, ActivationCompanion> instances = null;
        // If the class is flagged, instances stays null and the method returns without doing
        // anything.
        if (!CrashReporter.isTracked(ActivationCompanion.class)) {
            try {
                instances = ActivationCompanion.instances;
            }
            catch (Throwable throwable) {
                CrashReporter.reportFailure(throwable, ActivationCompanion.class);
            }
        }
        if (instances == null) {
            return;
        }
        ActivationCompanion activationCompanion = instances.get(key);

        // The first attach for a key creates and stores a companion, and later calls reuse it.
        if (activationCompanion == null) {
            activationCompanion = new ActivationCompanion(activity);
            instances.put(key, activationCompanion);
        }

        if (!CrashReporter.isTracked(ActivationCompanion.class)) {

            try {

                if (!CrashReporter.isTracked(activationCompanion)) {

                    try {
                        // getAndSet lets only the first attach register the listener; repeated
                        // calls skip this until detach clears the flag.
                        if (!activationCompanion.attached.getAndSet(true)) {
                            final View rootView = DataHolder.getRootView((Activity) activationCompanion.activityRef.get());
                            if (rootView != null) {
                                final ViewTreeObserver vto = rootView.getViewTreeObserver();
                                // A dead observer cannot take listeners, so registration and
                                // startTracking happen only while it is alive.
                                if (vto.isAlive()) {
                                    vto.addOnGlobalLayoutListener(activationCompanion);
                                    activationCompanion.startTracking();
                                }
                            }

                        }
                    }
                    catch (Throwable throwable) {
                        // Failures here are reported against this instance, while the outer catch
                        // reports against the class.
                        CrashReporter.reportFailure(throwable, activationCompanion);
                    }
                }
            }
            catch (Throwable throwable) {
                CrashReporter.reportFailure(throwable, ActivationCompanion.class);
            }
        }
    }

    public static void detachLayoutListener(final Activity activity) {
        final Integer key = activity.hashCode();
        HashMap<Integer, ActivationCompanion> instances = null;
        if (!CrashReporter.isTracked(ActivationCompanion.class)) {
            try {
                instances = ActivationCompanion.instances;
            }
            catch (Throwable throwable) {
                CrashReporter.reportFailure(throwable, ActivationCompanion.class);
            }
        }

        if (instances == null) {
            return;
        }
        // Removed from the map before unregistering, so a later attach for the same key builds a
        // fresh companion.
        final ActivationCompanion activationCompanion = instances.remove(key);

        if (activationCompanion == null) {
            return;
        }
        if (!CrashReporter.isTracked(ActivationCompanion.class)) {

            try {

                if (!CrashReporter.isTracked(activationCompanion)) {

                    try {
                        // Only a companion marked attached is unregistered, and the flag is
                        // cleared in either case.
                        if (activationCompanion.attached.getAndSet(false)) {
                            final View rootView = DataHolder.getRootView((Activity) activationCompanion.activityRef.get());
                            if (rootView != null) {
                                final ViewTreeObserver vto = rootView.getViewTreeObserver();
                                if (vto.isAlive()) {
                                    vto.removeOnGlobalLayoutListener(activationCompanion);
                                }
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        CrashReporter.reportFailure(throwable, activationCompanion);
                    }
                }
            }
            catch (Throwable throwable) {
                CrashReporter.reportFailure(throwable, ActivationCompanion.class);
            }
        }
    }
}
