// Stand-in for the Obsalio SDK's in-app message view (the SDK is not served by any registry): a text banner
// on top of the current screen; a tap runs the push action and sends the open event, then the banner goes.
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class InAppMessageView {
    private final Context context;
    private final InAppMessage message;
    private final InAppMessageManager.ViewHolder viewHolder;
    private final Activity activity;

    public InAppMessageView(Context context, InAppMessage message, ImageFetcher imageFetcher,
                            InAppMessageManager.ViewHolder viewHolder, Activity activity) {
        this.context = context;
        this.message = message;
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    public void inflate() {
        activity.runOnUiThread(() -> {
            ViewGroup root = activity.findViewById(android.R.id.content);
            if (root == null) return;
            TextView banner = new TextView(activity);
            banner.setText(message.getText());
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(Color.DKGRAY);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            banner.setPadding(padding, padding, padding, padding);
            banner.setOnClickListener(v -> {
                root.removeView(banner);
                viewHolder.setView(null);
                NMSDKModule.getRequestSender().sendEvent(new EventPushOpen(message.getPushId(), message.getPushInstanceId()));
                NMSDKModule.getActionManager().performAction(context, message.getAction());
            });
            root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            viewHolder.setView(banner);
        });
    }
}
