/*
 * Fetches social feed pages from the service on background tasks and merges each result into lists
 * held by the application singleton. The lists are chosen by the helper's feed type and by a
 * filter that picks comments (1) or coupons (5). callServiceTask starts one request. The two
 * schedule methods start a timer that, once a minute, hops to the main thread, reads the newest
 * stored item's action sequence and asks only for what came after it. Each SocialFeedTask reports
 * start and finish to a listener; on success it first strips stored feeds whose ids reappear in
 * the response, then appends or prepends the new feeds and merges the players into a shared player
 * map.
 */
package com.oblelia.tutturmobile.helpers;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.service.ServiceApi;
import com.oblelia.tutturmobile.service.call.SocialFeed;
import com.oblelia.tutturmobile.service.call.SocialResponse;
import com.oblelia.tutturmobile.service.exception.ServiceFailException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The feed lists it reads and writes are fetched from the application singleton each time rather
 * than kept in fields, so the helper itself holds only its type and its two timers.
 */
public class SocialFeedServiceHelper {

    /**
     * Callbacks come from onPreExecute and onPostExecute, which AsyncTask runs on the main thread,
     * so listeners may touch views directly. onServiceStarted fires before every request,
     * timer-driven ones included.
     */
    public interface SocialFeedServiceListener {
        public void onServiceStarted();

        /**
         * Gets the parsed response after it has been merged into the shared lists, or null when
         * the request threw, so a listener can refresh straight from those lists.
         */
        public void onServiceFinished(SocialResponse result);

        public void onServiceFailed();
    }

    /**
     * The constant names double as the category string: the polling calls send name() to the
     * service and filterResponse turns the string back with valueOf, so renaming a constant
     * changes both the request and the lookup.
     */
    public enum SocialFeedType {
        friend, editor, hero, popular, achievement, hero2, highestoddsum, bestcoupons, bestwinratio, mostpopular, home, othersProfile,
        ;
    }

    /**
     * Filter value sent for coupon requests; filterResponse also treats any filter other than
     * COMMENT_ID as coupons.
     */
    private static final Integer COUPON_ID = 5;
    /**
     * Filter value for comment requests; the merge in onPostExecute compares against it to choose
     * comment lists over coupon lists.
     */
    private static final Integer COMMENT_ID = 1;

    /**
     * Read when the polling requests are built and again by each task when its result arrives, not
     * when it starts. Changing it with setServiceType while a task is in flight therefore sends
     * that result into the new type's lists.
     */
    private SocialFeedType serviceType;

    // Timer
    private Timer couponTimer;
    /**
     * Both timers are kept so that a reschedule or cleanTimers can cancel them; each helper runs
     * at most one coupon timer and one comment timer at a time.
     */
    private Timer commentTimer;

    public SocialFeedServiceHelper(SocialFeedType inputServiceType) {
        this.serviceType = inputServiceType;
    }

    public SocialFeedType getServiceType() {
        return serviceType;
    }

    /**
     * Takes effect at the next timer tick and for every task whose result has not yet arrived.
     */
    public void setServiceType(SocialFeedType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * One-shot request. When the response carries feeds, cat must name a SocialFeedType constant,
     * since filterResponse passes it to valueOf, which throws on any other string or null. be
     * (begin) makes the merge append the feeds as an older page, la (last) makes it prepend them
     * as newer ones, and with neither set they are appended as a first page. The listener must be
     * non-null because onPreExecute calls it without a check.
     */
    @TargetApi(11)
    public void callServiceTask(String pid, String cat, Integer limit, Integer filt, String be, Integer la,
            SocialFeedServiceListener socialFeedServiceListener) {
        // From API 11 on, plain execute() runs AsyncTasks one at a time on a single thread, so the
        // thread pool is used to let feed requests run beside other tasks; older versions only
        // offer execute().
        if (Build.VERSION.SDK_INT >= 11) {
            new SocialFeedTask(socialFeedServiceListener, pid, cat, limit, filt, be, la).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } else {
            new SocialFeedTask(socialFeedServiceListener, pid, cat, limit, filt, be, la).execute(new String[0]);
        }
    }

    /**
     * Polls for new coupons of the current type every 60 seconds, first firing one minute after
     * the call rather than at once. Calling it again replaces the earlier timer instead of adding
     * a second one, and the listener given here serves every tick.
     */
    public void scheduleCouponServiceCall(final SocialFeedServiceListener socialFeedServiceListener) {
        // A cancelled Timer cannot be scheduled again, so the old one is dropped and a fresh one
        // built; without the cancel the helper would poll twice per minute.
        if (couponTimer != null) {
            couponTimer.cancel();
            couponTimer = null;
        }

        couponTimer = new Timer();
        couponTimer.scheduleAtFixedRate(new TimerTask() {
            @TargetApi(11)
            @Override
            public void run() {
                // The list is read and the task started on the main thread, where the lists
                // change and the listener's callbacks belong.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Stays null when the stored list is empty, so the task takes neither the
                        // begin nor the last branch and appends the feeds as a first page.
                        Integer lastActionSequence = null;

                        // No null check here: this schedule only works for friend, editor, hero and
                        // popular. getCouponList returns null for every other type, and size() would
                        // then throw.
                        ArrayList<SocialFeed> feedList = getCouponList();
                        // Index 0 holds the newest stored item because polled results are inserted
                        // at the front. For example, with a head item of sequence 42 the request
                        // carries last 42, and whatever the service returns is prepended ahead of
                        // that item.
                        if (feedList.size() > 0) {
                            lastActionSequence = feedList.get(0).getActionSequence();
                        }

                        if (Build.VERSION.SDK_INT >= 11) {
                            // pid, limit and begin stay null; only the category, the coupon filter
                            // and the last sequence reach the service.
                            new SocialFeedTask(socialFeedServiceListener, null, serviceType.name(), null, COUPON_ID,
                                    null, lastActionSequence)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                        } else {
                            new SocialFeedTask(socialFeedServiceListener, null, serviceType.name(), null, COUPON_ID,
                                    null, lastActionSequence).execute(new String[0]);
                        }
                    }
                });
            }
        }, 60 * 1000, 60 * 1000);
    }

    /**
     * Same polling as the coupon schedule but for comments, on a separate timer, so both can run
     * together and be cancelled independently.
     */
    public void scheduleCommentServiceCall(final SocialFeedServiceListener socialFeedServiceListener) {
        if (commentTimer != null) {
            commentTimer.cancel();
            commentTimer = null;
        }

        commentTimer = new Timer();
        commentTimer.scheduleAtFixedRate(new TimerTask() {
            @TargetApi(11)
            @Override
            public void run() {
                // The list is read and the task started on the main thread, where the lists
                // change and the listener's callbacks belong.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Integer lastActionSequence = null;

                        // Only friend and editor have comment lists. Any other type makes
                        // getCommentList return null, and size() would throw.
                        ArrayList<SocialFeed> feedList = getCommentList();
                        if (feedList.size() > 0) {
                            lastActionSequence = feedList.get(0).getActionSequence();
                        }

                        if (Build.VERSION.SDK_INT >= 11) {
                            // COMMENT_ID as the filter makes the merge in onPostExecute pick the
                            // current type's comment list.
                            new SocialFeedTask(socialFeedServiceListener, null, serviceType.name(), null, COMMENT_ID,
                                    null, lastActionSequence)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                        } else {
                            new SocialFeedTask(socialFeedServiceListener, null, serviceType.name(), null, COMMENT_ID,
                                    null, lastActionSequence).execute(new String[0]);
                        }
                    }
                });
            }
        }, 60 * 1000, 60 * 1000);
    }

    /**
     * Filter New Response
     * 
     * @param response
     * @param serviceType
     * @param type
     */
    private void filterResponse(SocialResponse response, String serviceType, Integer type) {
        // Removes every stored feed whose id also appears in the response, so re-fetched items are
        // replaced rather than duplicated once the new feeds are added. Example: stored ids [7, 9]
        // and response ids [9, 11] leave [7]; a later prepend yields [9, 11, 7], with 9 now the
        // fresh copy.
        ArrayList<SocialFeed> feedList = null;
        // The serviceType parameter is the task's category string, not the field of the same name.
        // Only friend, editor, popular and hero map to a list; every other type leaves feedList
        // null and nothing is removed.
        switch (SocialFeedType.valueOf(serviceType)) {
        case friend:
            // For friend and editor only exactly COMMENT_ID selects comments; any other filter,
            // null included, selects coupons. popular and hero ignore the filter.
            if (type == COMMENT_ID) {
                feedList = ObleliaApplication.getInstance().getFriendsCommentList();
            } else {
                feedList = ObleliaApplication.getInstance().getFriendsCouponList();
            }

            break;
        case editor:
            if (type == COMMENT_ID) {
                feedList = ObleliaApplication.getInstance().getEditorCommentList();
            } else {
                feedList = ObleliaApplication.getInstance().getEditorCouponList();
            }
            break;
        case popular:
            feedList = ObleliaApplication.getInstance().getPopulerCouponList();
            break;
        case hero:
            feedList = ObleliaApplication.getInstance().getHeroCouponList();
            break;
        }

        // Checked after the switch so that types without a list simply leave the stored data
        // untouched.
        if (feedList == null || response.getFeeds() == null) {
            return;
        }

        // Every stored feed is compared with the whole response, so the cost is stored count times
        // returned count. Removal goes through the iterator because removing from the list
        // directly inside the loop would throw ConcurrentModificationException.
        Iterator<SocialFeed> itr1 = feedList.iterator();
        while (itr1.hasNext()) {
            SocialFeed feed1 = itr1.next();
            Iterator<SocialFeed> itr2 = response.getFeeds().iterator();
            while (itr2.hasNext()) {
                SocialFeed feed2 = itr2.next();
                // Ids are compared by value with equals, so the stored feed's id must not be null.
                if (feed1.getId().equals(feed2.getId())) {
                    itr1.remove();
                }
            }
        }
    }

    /**
     * Returns the application's coupon list for friend, editor, hero or popular, and null for
     * every other type, home and othersProfile included, so callers that read size() must handle
     * null.
     */
    public ArrayList<SocialFeed> getCouponList() {
        ArrayList<SocialFeed> feedList = null;
        switch (serviceType) {
        case friend:
            feedList = ObleliaApplication.getInstance().getFriendsCouponList();
            break;
        case editor:
            feedList = ObleliaApplication.getInstance().getEditorCouponList();
            break;
        case hero:
            feedList = ObleliaApplication.getInstance().getHeroCouponList();
            break;
        case popular:
            feedList = ObleliaApplication.getInstance().getPopulerCouponList();
            break;
        }

        return feedList;
    }

    /**
     * Only friend and editor have a comment list here; every other type yields null. home's
     * comments sit in the profile comment list, which only the merge in onPostExecute writes.
     */
    public ArrayList<SocialFeed> getCommentList() {
        ArrayList<SocialFeed> feedList = null;
        switch (serviceType) {
        case friend:
            feedList = ObleliaApplication.getInstance().getFriendsCommentList();
            break;
        case editor:
            feedList = ObleliaApplication.getInstance().getEditorCommentList();
            break;
        }

        return feedList;
    }

    /**
     * Stops both polls for future ticks; runnables already posted to the main thread, and tasks
     * they started, still run and call their listener.
     */
    public void cleanTimers() {
        if (couponTimer != null) {
            couponTimer.cancel();
            couponTimer = null;
        }

        if (commentTimer != null) {
            commentTimer.cancel();
            commentTimer = null;
        }
    }

    /**
     * AsyncTask allows one execution per instance, so each call and each timer tick builds a new
     * task. The result type is Object so doInBackground can hand back either a SocialResponse or
     * the exception it caught.
     */
    private class SocialFeedTask extends AsyncTask<String, Void, Object> {
        private SocialFeedServiceListener socialFeedServiceListener;

        /**
         * Action sequence of the newest item already held; when set, and begin is not, the
         * response is treated as newer items and prepended.
         */
        private Integer last;
        private String pid;
        private String category;
        private Integer limit;
        private Integer filter;
        /**
         * When non-null the response is treated as an older page and appended; it wins over last
         * if both are set.
         */
        String begin;

        /**
         * The parameter order differs from socialFeedRequest, which takes last before begin, so
         * arguments must be mapped by name, not position.
         */
        public SocialFeedTask(SocialFeedServiceListener listener, String pid, String category, Integer limit,
                Integer filter, String begin, Integer last) {

            // Callers must supply a listener: the field stays null otherwise and the unguarded
            // calls in onPreExecute and onPostExecute depend on it.
            if (listener != null) {
                this.socialFeedServiceListener = listener;
            }
            this.category = category;
            this.limit = limit;
            this.filter = filter;
            this.begin = begin;
            this.last = last;
            this.pid = pid;
        }

        /**
         * Runs on the main thread before doInBackground; with a timer running it fires once a
         * minute per timer.
         */
        @Override
        protected void onPreExecute() {
            socialFeedServiceListener.onServiceStarted();
        }

        @Override
        protected Object doInBackground(String... params) {
            Object result = null;
            try {
                // The only network step, made off the main thread; the polling calls pass pid and
                // limit as null.
                result = ServiceApi.getInstance().socialFeedRequest(pid, category, limit, filter, last, begin);
            } catch (Exception exc) {
                // Any exception, not only service failures, is returned as the result rather than
                // thrown, so the main thread decides how to report it.
                result = exc;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object response) {
            // ServiceFailException is tested before the general Exception case so its response
            // code gets logged. Both failure kinds call onServiceFinished with null, not
            // onServiceFailed. A null result matches none of the three tests, so the listener then
            // gets no finish call.
            if (response instanceof ServiceFailException) {
                socialFeedServiceListener.onServiceFinished(null);
                Log.d("******", ((ServiceFailException) response).getResponseCode());
            } else if (response instanceof Exception) {
                socialFeedServiceListener.onServiceFinished(null);
            } else if (response instanceof SocialResponse) {
                if (response instanceof SocialResponse) {
                    SocialResponse socialResponse = ((SocialResponse) response);
                    // A missing or empty feed list skips both filtering and merging, so its
                    // players are not stored either, yet the listener still receives the response.
                    if (socialResponse.getFeeds() != null && socialResponse.getFeeds().size() > 0) {
                        // Drop stored feeds that the response brings again
                        filterResponse(socialResponse, category, filter);

                        // Add result list to relevant lists by filter

                        switch (serviceType) {
                        // friend and editor write the comment or coupon list chosen by the filter;
                        // a filter equal to neither constant stores nothing.
                        case friend:
                            if (filter == COMMENT_ID) {
                                // begin is tested before last, so a request with both is treated
                                // as an older page. Every branch also merges the players; putAll
                                // overwrites existing keys, so later responses refresh stored
                                // players.
                                if (begin != null) {
                                    // Add new older results to end of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getFriendsCommentList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else if (last != null) {
                                    // Add new items to beginning of list
                                    if (socialResponse.getFeeds() != null) {
                                        // Inserting the block at index 0 keeps the response's own
                                        // order and puts it ahead of everything stored, so the
                                        // head remains the newest item the next poll reads.
                                        ObleliaApplication.getInstance().getFriendsCommentList()
                                                .addAll(0, socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else {
                                    // First page, with neither begin nor last: appended, which on
                                    // an empty list also sets the head that later polls start
                                    // from.
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getFriendsCommentList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                }
                            } else if (filter == COUPON_ID) {
                                if (begin != null) {
                                    // Add new older results to end of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getFriendsCouponList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else if (last != null) {
                                    // Add new items to beginning of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getFriendsCouponList()
                                                .addAll(0, socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else {
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getFriendsCouponList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                }
                            }
                            break;
                        // Mirrors the friend case but writes the editor lists.
                        case editor:
                            if (filter == COMMENT_ID) {
                                if (begin != null) {
                                    // Add new older results to end of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getEditorCommentList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else if (last != null) {
                                    // Add new items to beginning of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getEditorCommentList()
                                                .addAll(0, socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else {
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getEditorCommentList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                }
                            } else if (filter == COUPON_ID) {
                                if (begin != null) {
                                    // Add new older results to end of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getEditorCouponList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else if (last != null) {
                                    // Add new items to beginning of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getEditorCouponList()
                                                .addAll(0, socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else {
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getEditorCouponList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                }
                            }
                            break;
                        // hero and popular each have a single coupon list, so the filter is not
                        // consulted and comment responses for these types land in the coupon list
                        // too.
                        case hero:
                            if (begin != null) {
                                // Add new older results to end of list
                                if (socialResponse.getFeeds() != null) {
                                    ObleliaApplication.getInstance().getHeroCouponList().addAll(socialResponse.getFeeds());
                                }

                                if (socialResponse.getPlayers() != null) {
                                    ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
                                }
                            } else if (last != null) {
                                // Add new items to beginning of list
                                if (socialResponse.getFeeds() != null) {
                                    ObleliaApplication.getInstance().getHeroCouponList()
                                            .addAll(0, socialResponse.getFeeds());
                                }

                                if (socialResponse.getPlayers() != null) {
                                    ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
                                }
                            } else {
                                if (socialResponse.getFeeds() != null) {
                                    ObleliaApplication.getInstance().getHeroCouponList().addAll(socialResponse.getFeeds());
                                }

                                if (socialResponse.getPlayers() != null) {
                                    ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
                                }
                            }
                            break;
                        case popular:
                            if (begin != null) {
                                // Add new older results to end of list
                                if (socialResponse.getFeeds() != null) {
                                    ObleliaApplication.getInstance().getPopulerCouponList()
                                            .addAll(socialResponse.getFeeds());
                                }

                                if (socialResponse.getPlayers() != null) {
                                    ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
                                }
                            } else if (last != null) {
                                // Add new items to beginning of list
                                if (socialResponse.getFeeds() != null) {
                                    ObleliaApplication.getInstance().getPopulerCouponList()
                                            .addAll(0, socialResponse.getFeeds());
                                }

                                if (socialResponse.getPlayers() != null) {
                                    ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
                                }
                            } else {
                                if (socialResponse.getFeeds() != null) {
                                    ObleliaApplication.getInstance().getPopulerCouponList()
                                            .addAll(socialResponse.getFeeds());
                                }

                                if (socialResponse.getPlayers() != null) {
                                    ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
                                }
                            }
                            break;
                        // No feed list exists for this type, so only the players are stored and
                        // the feeds reach the listener alone.
                        case othersProfile:
                            if (socialResponse.getPlayers() != null) {
                                ObleliaApplication.getInstance().getPlayerList().putAll(socialResponse.getPlayers());
                            }
                            break;
                        // Writes the profile lists, which filterResponse has no case for, so with
                        // a home category re-fetched feeds are added without removing their older
                        // copies.
                        case home:
                            if (filter == COMMENT_ID) {
                                if (begin != null) {
                                    // Add new older results to end of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getProfileCommentList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else if (last != null) {
                                    // Add new items to beginning of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getProfileCommentList()
                                                .addAll(0, socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else {
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getProfileCommentList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                }
                            } else if (filter == COUPON_ID) {
                                if (begin != null) {
                                    // Add new older results to end of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getProfileCouponList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else if (last != null) {
                                    // Add new items to beginning of list
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getProfileCouponList()
                                                .addAll(0, socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                } else {
                                    if (socialResponse.getFeeds() != null) {
                                        ObleliaApplication.getInstance().getProfileCouponList()
                                                .addAll(socialResponse.getFeeds());
                                    }

                                    if (socialResponse.getPlayers() != null) {
                                        ObleliaApplication.getInstance().getPlayerList()
                                                .putAll(socialResponse.getPlayers());
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // Reached for every SocialResponse, merged or not; types with no case above,
                    // such as achievement or mostpopular, store nothing and the listener just gets
                    // the response object.
                    socialFeedServiceListener.onServiceFinished((SocialResponse) response);
                } else {
                    socialFeedServiceListener.onServiceFinished(null);
                }

                // Logs each successful response, including ones that carried no feeds.
                Log.d("SOCIAL", response.toString());
            }
        }
    }

}
