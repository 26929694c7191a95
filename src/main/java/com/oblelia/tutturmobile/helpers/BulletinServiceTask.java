/*
 * Callers build the task for one bulletin type, may set clearMemory or register a fragment, then
 * start it with executeTask; an AsyncTask instance can run only once. doInBackground returns
 * either the service response or the exception it threw as a plain Object, and onPostExecute
 * decides from its type whether to update the application's shared state. The digest, the event
 * codes and the per-sport event list are all written on the UI thread, and the finish callbacks
 * fire whether or not the load succeeded.
 */
package com.oblelia.tutturmobile.helpers;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.BulletinEvent;
import com.oblelia.tutturmobile.service.call.BulletinResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;
import com.oblelia.tutturmobile.view.screens.BulletinFragment;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Loads the bulletin for one type off the main thread, drops events that have already started, and
 * stores the rest in that sport's list on ObleliaApplication. The abstract callbacks run first,
 * then those of a registered BulletinFragment.
 */
public abstract class BulletinServiceTask extends AsyncTask<Void, Void, Object> {
    /**
     * Selects both the service call and the application list that the result is stored in.
     */
    private Enums.BulletinType type;
    /**
     * When true, clearBulletin is called on the application before this response is stored.
     */
    private boolean clearMemory = false;
    /**
     * Optional second listener, notified after the abstract callbacks and dropped once the task
     * finishes.
     */
    private BulletinFragment bulletinFragment;

    public BulletinServiceTask(Enums.BulletinType type) {
        this.type = type;
    }

    public void setClearMemory(boolean isClear) {
        this.clearMemory = isClear;
    }

    /**
     * Must be called before executeTask for the fragment to receive onServiceStarted; a fragment
     * registered later only gets onServiceFinished.
     */
    public void registerBulletinFragment(BulletinFragment fragment) {
        bulletinFragment = fragment;
    }

    public void unregisterBulletinFragment() {
        bulletinFragment = null;
    }

    /**
     * From Honeycomb on, plain execute() runs tasks one after another on a single serial executor,
     * so the thread pool executor is used there to let loads for several types run at the same
     * time.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeTask() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            execute();
    }

    @Override
    protected void onPreExecute() {
        onServiceStarted();
        if (bulletinFragment != null)
            bulletinFragment.onServiceStarted();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Any exception is caught and returned as the result rather than thrown, so onPostExecute
        // still runs and can report the failure.
        Object object;
        try {
            Log.d("bulten perf", "bulten perf");
            object = ServiceApi.getInstance()
                    .getBulletinByType(type);
        } catch (Exception e) {
            object = e;
        }
        return object;
    }

    @Override
    protected void onPostExecute(Object object) {
        Log.d("bulten perf", "bulten perf");
        // Exceptions, and any result that is not a BulletinResponse, such as null, skip all
        // storage and fall through to the finish callbacks.
        if (!(object instanceof ServiceFailException || object instanceof Exception)) {
            if (object instanceof BulletinResponse) {
                BulletinResponse response = (BulletinResponse) object;

                if (clearMemory)
                    ObleliaApplication.getInstance()
                            .clearBulletin();

                ObleliaApplication.getInstance()
                        .setCurrentDigest(response.getDigest());

                // Each event takes its map key as its numeric code. A key that does not parse, or
                // a null event map, throws; the catch then ends the loop, so events after that
                // point keep whatever code they had.
                try {
                    Set<Map.Entry<String, BulletinEvent>> codes = response.getEvents()
                            .entrySet();
                    for (Map.Entry<String, BulletinEvent> entry : codes)
                        entry.getValue()
                                .setCode(Integer.parseInt(entry.getKey()));

                } catch (Exception e) {

                }
                // drop events that have already started
                Map<String, BulletinEvent> tempList = new TreeMap<String, BulletinEvent>();
                // Events are copied to tempList only if their start time is still in the future:
                // at 12:00, an event starting at 10:00 is skipped and one at 15:00 is kept. The
                // response map is replaced by the copy only when at least one event was dropped;
                // with no started events it is left as it was.
                boolean isGameStarted = false;

                // Any failure inside the loop is swallowed before the clear runs, which leaves the
                // map unfiltered.
                try {
                    Set<Map.Entry<String, BulletinEvent>> eventList = response.getEvents()
                            .entrySet();

                    for (Map.Entry<String, BulletinEvent> event : eventList) {
                        if (event.getValue()
                                .getStartDateWithObject()
                                .getTimeInMillis() < System.currentTimeMillis()) {
                            isGameStarted = true;
                            continue;
                        }
                        tempList.put(event.getKey(), event.getValue());
                    }
                    if (isGameStarted) {
                        response.getEvents()
                                .clear();
                        response.getEvents()
                                .putAll(tempList);
                    }
                } catch (Exception e) {

                }
                // Picks the application's list for the sport from the type's main name resource
                // id. Each branch initialises the list, empties it and refills it with the
                // remaining events, so the newest load fully replaces the previous one. A type
                // whose id matches no case stores nothing, although the digest above was already
                // updated.
                switch (type.getMainNameTR()) {
                    case R.string.futbol:
                        ObleliaApplication.getInstance()
                                .initFootballEvents();
                        ObleliaApplication.getInstance()
                                .getFootballEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getFootballEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.basketbol:
                        ObleliaApplication.getInstance()
                                .initBasketballEvents();
                        ObleliaApplication.getInstance()
                                .getBasketballEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getBasketballEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.hentbol:
                        ObleliaApplication.getInstance()
                                .initHandballEvents();
                        ObleliaApplication.getInstance()
                                .getHandballEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getHandballEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.voleybol:
                        ObleliaApplication.getInstance()
                                .initVolleyballEvents();
                        ObleliaApplication.getInstance()
                                .getVolleyballEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getVolleyballEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.motor_sporlari:
                        ObleliaApplication.getInstance()
                                .initMotorSportsEvents();
                        ObleliaApplication.getInstance()
                                .getMotorSportsEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getMotorSportsEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.tenis:
                        ObleliaApplication.getInstance()
                                .initTennisEvents();
                        ObleliaApplication.getInstance()
                                .getTennisEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getTennisEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.atletizm:
                        ObleliaApplication.getInstance()
                                .initAthleticsEvents();
                        ObleliaApplication.getInstance()
                                .getAthleticsEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getAthleticsEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.bilardo:
                        ObleliaApplication.getInstance()
                                .initBilliardEvents();
                        ObleliaApplication.getInstance()
                                .getBilliardEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getBilliardEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.boks:
                        ObleliaApplication.getInstance()
                                .initBoksEvents();
                        ObleliaApplication.getInstance()
                                .getBoksEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getBoksEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                    case R.string.uzun_vadeli:
                        ObleliaApplication.getInstance()
                                .initSpecialEvents();
                        ObleliaApplication.getInstance()
                                .getSpecialEvents()
                                .clear();
                        if (response != null && response.getEvents() != null)
                            ObleliaApplication.getInstance()
                                    .getSpecialEvents()
                                    .addAll(response.getEvents()
                                            .values());
                        break;
                }
            }
        }
        // Reached on every outcome: the abstract callback runs first, then the fragment, whose
        // reference is then cleared so the finished task holds no fragment.
        onServiceFinished(type);
        if (bulletinFragment != null)
            bulletinFragment.onServiceFinished(type);
        bulletinFragment = null;
    }

    /**
     * Called on the UI thread before the load starts.
     */
    public abstract void onServiceStarted();

    public abstract void onServiceFinished(Enums.BulletinType type);
}
