// Stand-in for the TurkcellUpdater library's dialog manager (not served by any registry): the
// remote update service is not rebuilt, so a check finds no update and reports completion.
package tr.com.turkcellteknoloji.turkcellupdater;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UpdaterDialogManager {
    private final String updateServerUrl;

    public UpdaterDialogManager(String updateServerUrl) {
        this.updateServerUrl = updateServerUrl;
    }

    public void startUpdateCheck(Activity activity, UpdaterUiListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onUpdateCheckCompleted);
    }

    public interface UpdaterUiListener {
        boolean onDisplayMessage(Message message);

        void onExitApplication();

        void onUpdateCheckCompleted();
    }
}
