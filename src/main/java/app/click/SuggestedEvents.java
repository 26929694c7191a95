package app.click;

import android.view.View;
import com.facebook.appevents.suggestedevents.PredictionHistoryManager;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import org.json.JSONObject;

/** The Facebook SDK's suggested-events hierarchy and prediction history, reached from Java (Kotlin sees them as internal). */
public final class SuggestedEvents {
    private SuggestedEvents() {
    }

    public static String textOf(View view) {
        return SuggestedEventViewHierarchy.getTextOfViewRecursively(view);
    }

    public static JSONObject describe(View rootView, View clickedView) {
        return SuggestedEventViewHierarchy.getDictionaryOfView(rootView, clickedView);
    }

    public static String pathId(View view, String text) {
        return PredictionHistoryManager.getPathID(view, text);
    }

    public static String storedEvent(String pathId) {
        return PredictionHistoryManager.queryEvent(pathId);
    }

    /** Stores the plain "other" event for the path. */
    public static void storeOther(String pathId) {
        PredictionHistoryManager.addPrediction(pathId, ViewOnClickListener.OTHER_EVENT);
    }
}
