/*
 * Keeps the application's completed-event and live-match lists refreshed while an instance is
 * alive. Construction starts polling at once: a Timer fires after 100 ms and then every minute.
 * Each tick posts to the main looper, which starts a CompletedEventsTask and a LiveServiceTask.
 * Each task tells its listener it has started and calls ServiceApi on a background thread. Back on
 * the main thread it makes sure the target list exists, then either clears and refills it and
 * reports finish, or reports failure. stopService ends polling and drops the listeners, and
 * reCallServices restarts the schedule.
 */
package com.oblelia.tutturmobile.helpers;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.interfaces.ServiceStateListener;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.FollowCompletedEventsResponse;
import com.oblelia.tutturmobile.service.call.FollowLiveMatchesResponse;
import com.oblelia.tutturmobile.service.call.FollowMyCouponsResponse;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Polls the completed-events and live-matches services on one Timer and copies each result into
 * the list held by ObleliaApplication. Listeners hear when each call starts, finishes or fails.
 */
public class FollowServiceTask {

    /**
     * One Timer at a time: scheduleFollowServiceCall cancels the previous one before replacing it,
     * and stopService leaves this null.
     */
    private Timer timer;
    private ServiceStateListener myCouponServiceListener;

    /**
     * Listeners are read in onPreExecute and again in onPostExecute, so one set while a poll is
     * running still gets that poll's finish or failure callback; null listeners are skipped.
     */
    private ServiceStateListener completedServiceListener;
    private ServiceStateListener liveServiceListener;

    /**
     * Returns null after stopService; cancelling the returned Timer from outside stops polling but
     * keeps the listeners.
     */
    public Timer getTimer() {
        return timer;
    }

    /**
     * Restarts the schedule from scratch, so the next fetch comes 100 ms later rather than at the
     * old one-minute mark.
     */
    public void reCallServices() {
        scheduleFollowServiceCall();
    }

    public ServiceStateListener getMyCouponServiceListener() {
        return myCouponServiceListener;
    }

    public void setMyCouponServiceListener(ServiceStateListener myCouponServiceListener) {
        this.myCouponServiceListener = myCouponServiceListener;
    }

    public ServiceStateListener getCompletedServiceListener() {
        return completedServiceListener;
    }

    public void setCompletedServiceListener(ServiceStateListener completedServiceListener) {
        this.completedServiceListener = completedServiceListener;
    }

    public ServiceStateListener getLiveServiceListener() {
        return liveServiceListener;
    }

    public void setLiveServiceListener(ServiceStateListener liveServiceListener) {
        this.liveServiceListener = liveServiceListener;
    }

    /**
     * Polling starts here, so creating an instance is enough to begin network calls, and only
     * stopService ends them.
     */
    public FollowServiceTask() {

        scheduleFollowServiceCall();
    }

    /**
     * Tasks that are already posted or running still finish and rewrite the application's lists,
     * but with the listeners null their callbacks are skipped.
     */
    public void stopService() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        this.myCouponServiceListener = null;
        this.completedServiceListener = null;
        this.liveServiceListener = null;
    }


    private void scheduleFollowServiceCall() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Refresh completed and live events once a minute
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void run() {
                // The tasks start on the main thread, where their listeners' callbacks belong.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // On API 11 and later, execute() uses AsyncTask's serial executor, so the
                        // live fetch begins only after the completed fetch has finished.
                        new CompletedEventsTask().execute();
                        new LiveServiceTask().execute();
                    }
                });


            }
        }, 100, 1 * 60 * 1000);
    }

    /**
     * Get Coupons with the result "PLAYED" from MY-COUPON page.
     */
    private class myCouponServiceTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            if (myCouponServiceListener != null) {
                myCouponServiceListener.onServiceStarted();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object result;
            try {

                // Sends the "played" argument and 1; any exception becomes the result, so
                // onPostExecute reports failure instead of the background thread crashing.
                result = ServiceApi.getInstance().followMyCoupons("played", 1);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The list is created lazily even when the call failed, which leaves an empty list
            // rather than null.
            if (ObleliaApplication.getInstance().getFollowMyCouponItem() == null) {
                ObleliaApplication.getInstance().initFollowMyCouponItem();
            }
            if (result instanceof FollowMyCouponsResponse) {
                FollowMyCouponsResponse response = (FollowMyCouponsResponse) result;
                // The existing list is cleared and then replaced by the response's own list when
                // there is one, so a null coupons value leaves the application with the cleared,
                // empty list.
                ObleliaApplication.getInstance().getFollowMyCouponItem().clear();
                if (response.getCoupons() != null) {
                    ObleliaApplication.getInstance().setFollowMyCouponItem(response.getCoupons());
                }
                if (myCouponServiceListener != null) {
                    myCouponServiceListener.onServiceFinished();
                }
            } else {
                if (myCouponServiceListener != null) {
                    myCouponServiceListener.onServiceFailed();
                }
            }
        }
    }

    /**
     * Fetches the completed events.
     */
    private class CompletedEventsTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            if (completedServiceListener != null) {
                completedServiceListener.onServiceStarted();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object result;

            try {
                result = ServiceApi.getInstance().followCompletedEvents();
            } catch (Exception e) {
                // Returning the exception sends it to the failure branch in onPostExecute instead
                // of letting it escape the background thread.
                result = e;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {

            if (ObleliaApplication.getInstance().getFollowCompletedEventList() == null) {
                ObleliaApplication.getInstance().initFollowCompletedEventList();
            }

            if (result instanceof FollowCompletedEventsResponse) {
                FollowCompletedEventsResponse response = (FollowCompletedEventsResponse) result;
                // Cleared only on a successful response, so a failed poll keeps the previous
                // events in the list.
                ObleliaApplication.getInstance().getFollowCompletedEventList().clear();

                // put all events from the service into ObleliaApplication.getInstance().getFollowCompletedEventList()
                if (response.getMatches() != null) {
                    ObleliaApplication.getInstance().getFollowCompletedEventList().addAll(response.getMatches());
                }

                if (completedServiceListener != null) {
                    completedServiceListener.onServiceFinished();
                }
            } else {
                if (completedServiceListener != null) {
                    completedServiceListener.onServiceFailed();
                }
            }
        }
    }

    private class LiveServiceTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            if (liveServiceListener != null) {
                liveServiceListener.onServiceStarted();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object result;

            try {
                result = ServiceApi.getInstance().followLiveMatches();
            } catch (Exception e) {
                // Log.d returns an int, so the result becomes an Integer; it fails the instanceof
                // check below, and the failure callback runs.
                result = Log.d("Error", "" + e);
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            // ObleliaApplication.getInstance().getFollowLiveMatchList() null ise liste
            // başlatılır.
            if (ObleliaApplication.getInstance().getFollowLiveMatchList() == null) {
                ObleliaApplication.getInstance().initFollowLiveMatchList();
            }

            if (result instanceof FollowLiveMatchesResponse) {
                FollowLiveMatchesResponse response = (FollowLiveMatchesResponse) result;
                ObleliaApplication.getInstance().getFollowLiveMatchList().clear();
                // put all events from the service into
                // ObleliaApplication.getInstance().getFollowLiveMatchList()
                if (response.getStarted() != null) {
                    // Started matches go in before near-future ones, and either group may be
                    // absent; for example, only nearFuture with two matches yields a list of two.
                    ObleliaApplication.getInstance().getFollowLiveMatchList().addAll(response.getStarted().getMatches());
                }

                if (response.getNearFuture() != null) {
                    ObleliaApplication.getInstance().getFollowLiveMatchList().addAll(response.getNearFuture().getMatches());
                }

                if (liveServiceListener != null) {
                    liveServiceListener.onServiceFinished();
                }
            } else {
                if (liveServiceListener != null) {
                    liveServiceListener.onServiceFailed();
                }
            }
        }
    }

}
