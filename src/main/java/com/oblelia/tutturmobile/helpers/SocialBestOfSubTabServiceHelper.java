/*
 * Fetches a ranked "best of" list from ServiceApi on a background AsyncTask and returns the result
 * to a listener on the UI thread. callServiceTask turns a SocialFeedType into a category code,
 * packs five strings in the order doInBackground unpacks them, and starts the task. The listener
 * hears onServiceStarted before the request and onServiceFinished after it, receiving null on any
 * exception. A successful response is also stored on the ObleliaApplication instance before the
 * listener gets it.
 */
package com.oblelia.tutturmobile.helpers;

import android.os.AsyncTask;
import android.util.Log;

import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.SocialFeedServiceHelper.SocialFeedType;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.BestOfSubTabResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;

public class SocialBestOfSubTabServiceHelper {
    private int limit;
    private int filter;
    private SocialFeedType serviceType;
    
    /**
     * The stored type, limit and filter are not read by callServiceTask, which takes the feed type
     * and limit from its own arguments.
     */
    public SocialBestOfSubTabServiceHelper(SocialFeedType serviceType, int limit, int filter) {
        this.serviceType = serviceType;
        this.limit = limit;
        this.filter = filter;
    }
    
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public SocialFeedType getServiceType() {
        return serviceType;
    }

    public void setServiceType(SocialFeedType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Rank type and platform are fixed to "week" and "1", and limit is passed last as the size.
     * For example, bestwinratio with limit "20" and page "2" sends ("week", "1", "2", "3", "20").
     */
    public void callServiceTask(BestOfSubTabServiceListener listener, SocialFeedType feedType, String limit,
            String page) {
        new BestOfSubTabTask(listener).execute("week", "1", page, getCategoryByFeedType(feedType), limit);
    }
    
    /**
     * Maps six feed types to fixed category strings through a chain of identity checks. Any other
     * type, or null, falls through to the empty literal at the end.
     */
    private String getCategoryByFeedType(SocialFeedType feedType) {
        return feedType == SocialFeedType.highestoddsum
                ? "1"
                : feedType == SocialFeedType.bestwinratio
                        ? "3"
                        : feedType == SocialFeedType.mostpopular
                                ? "5"
                                : feedType == SocialFeedType.bestcoupons
                                        ? "7"
                                        : feedType == SocialFeedType.hero2
                                                ? "8"
                                                : feedType == SocialFeedType.achievement ? "9" : "";
    }
    
    public interface BestOfSubTabServiceListener {
        public void onServiceStarted();

        public void onServiceFinished(BestOfSubTabResponse response);
    }
    
    private class BestOfSubTabTask extends AsyncTask<String, Void, Object> {
        private BestOfSubTabServiceListener bestOfSubTabServiceListener;
        
        public BestOfSubTabTask(BestOfSubTabServiceListener bestOfSubTabServiceListener) {
            if (bestOfSubTabServiceListener != null) {
                this.bestOfSubTabServiceListener = bestOfSubTabServiceListener;
            }
        }
        
        @Override
        protected void onPreExecute() {
            bestOfSubTabServiceListener.onServiceStarted();
        }

        /**
         * Any exception, including one from a parameter array shorter than five or from an
         * interrupted sleep, is returned rather than thrown, so onPostExecute can tell success
         * from failure by the result's type.
         */
        @Override
        protected Object doInBackground(String... params) {
            // rankType,$platform,$page,$category,$size
            try {
                String rankType = params[0];
                String platform = params[1];
                String page = params[2];
                String category = params[3];
                String size = params[4];
                BestOfSubTabResponse bestCouponsResponse = ServiceApi.getInstance().bestOfSubTabRequest(rankType,
                        platform, page, category, size);
                // Waits 300 ms after the response arrives before returning, so each successful
                // call spends at least that long in the background.
                Thread.sleep(300);
                return bestCouponsResponse;
            } catch (Exception e) {
                return e;
            }
        }
        
        @Override
        protected void onPostExecute(Object result) {
            // ServiceFailException can only reach here through the catch (Exception) block, so it
            // is an Exception subtype. It must be tested first, or the broader check would catch
            // it and log only its message instead of its response code.
            if (result instanceof ServiceFailException) {
                Log.d("******", ((ServiceFailException) result).getResponseCode());
                bestOfSubTabServiceListener.onServiceFinished(null);
                return;
            } else if (result instanceof Exception) {
                Log.d("******", String.valueOf(((Exception) result).getMessage()));
                bestOfSubTabServiceListener.onServiceFinished(null);
                return;
            }
            // A null response from the request matches no instanceof check, so in that case the
            // listener is never told that the call finished.
            if (result instanceof BestOfSubTabResponse) {
                BestOfSubTabResponse bestCouponsResponse = (BestOfSubTabResponse) result;
                // The response is saved on the application instance before the listener runs, so
                // code reached from the listener can already read it there.
                ObleliaApplication.getInstance().setBestCouponsResponse(bestCouponsResponse);
                Log.d("SOCIAL", ((BestOfSubTabResponse) result).toString());
                bestOfSubTabServiceListener.onServiceFinished(bestCouponsResponse);
            }
        }

    }
}
