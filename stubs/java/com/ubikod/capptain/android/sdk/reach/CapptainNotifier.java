// Stand-in for the Capptain Reach notifier type (not served by any registry).
package com.ubikod.capptain.android.sdk.reach;

public interface CapptainNotifier {
}
