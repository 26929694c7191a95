// Stand-in for the TurkcellUpdater library (not served by any registry): the remote update
// service is not rebuilt, so a check finds no update and reports completion.
package tr.com.turkcellteknoloji.turkcellupdater;

import android.content.Context;

public class TurkcellUpdater {
    private final Context context;
    private final String updateServerUrl;
    private UpdaterDialogManager.UpdaterUiListener listener;

    public TurkcellUpdater(Context context, String updateServerUrl) {
        this.context = context;
        this.updateServerUrl = updateServerUrl;
    }

    public void setDefaultDialogCallback(UpdaterDialogManager.UpdaterUiListener listener) {
        this.listener = listener;
    }

    public void check(boolean showDialogs) {
        if (listener != null) new android.os.Handler(context.getMainLooper()).post(listener::onUpdateCheckCompleted);
    }
}
