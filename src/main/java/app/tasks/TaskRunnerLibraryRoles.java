/*
 * Runs one of many small background and UI tasks against a single stored target object, chosen by
 * the integer passed to run. Each case casts target to its own type and works on it: WorkManager
 * delegate start-up, Room invalidation refresh, Lottie result delivery, image cache clearing,
 * plugin download checks, list auto-scroll, data-binding rebinds, toolbar menu rebuilds,
 * event-upload scheduling and Socket.IO connect, reconnect, ping and transport-upgrade steps.
 * Three private helpers back cases 12 to 14 and 16. getInvalidatedTableIds serves the Room
 * refresh. The caller must set target to an object of the type the chosen case expects before
 * calling run.
 */
package app.tasks;

import download.IncludedLayouts;

import app.binding.holder.BannerRepository;

import app.pager.FetchEventsRemoteContinuation;

import app.lifecycle.ActivationCompanion;

import workimpl.AdapterItem;

import imageutil.LoginProvider;

import viewcompat.ViewCompat2;

import workspec.FetchEventsContinuation;

import lottie.LottieComposition;
import lottie.DashboardFragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.DecorToolbar;
import androidx.room.InvalidationTracker;
import androidx.room.k_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.n_2;
import androidx.work.o_2;
import androidx.work.r_2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;
import com.huawei.location.vdr.VdrManager;
import com.obsalio.A0_2;
import com.obsalio.ImageFetcher$DiskCleanerWorker;
import com.obsalio.NMNetworkUtil;
import com.obsalio.NMWidgetActivity;
import com.obsalio.ObsalioActivityWebViewFullScreen;
import com.obsalio.ObsalioLogger;
import com.obsalio.StateManager;
import com.obsalio.v0_2;

import appbar.ObserverLambda;
import appbar.WindowCallback;

import io.socket.client.SocketIOException;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;
import java.util.logging.Logger;

import engine.AddIbanFragment;
import engine.BaseOddViewHolder;

import safemap.ObserverMap;

/**
 * TaskRunner's library roles, R8-merged into it: the cases and helpers that run WorkManager, Room, Lottie,
 * appcompat, HMS and Obsalio internals that no served library exposes. Nothing in the app starts them (its one
 * use is case 21); the file is out of the build (README, core).
 */
abstract class TaskRunnerLibraryRoles {
    /**
     * The object the selected case acts on; every case casts it to a different type, so a taskType
     * that does not match the stored object's type fails with a ClassCastException at the cast.
     */
    Object target;

    // Resolves the delegate worker and starts it once its constraints are met, otherwise fails or retries.
    private final void runConstraintTrackingWork() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        // The delegate worker's class name is read from the input data; any non-String value,
        // including a missing key, becomes null and takes the empty-name branch below.
        Object className = constraintTrackingWorker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String str;
        if (className instanceof String) {
            str = (String) className;
        } else {
            str = null;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank class name
        // ends the work at once with the value held in failure.
        if (TextUtils.isEmpty(str)) {
            r_2.e().d(ConstraintTrackingWorker.f, "No worker to delegate to.");
            n_2 failure = new n_2();
            constraintTrackingWorker.d.i(failure);
            return;
        }
        // Assigns the delegate created by the worker factory to e and tests it in the same
        // expression; a null delegate ends the work with the value held in failure.
        if ((constraintTrackingWorker.e = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), str, constraintTrackingWorker.a)) == null) {
            r_2.e().c(ConstraintTrackingWorker.f, "No worker to delegate to.");
            n_2 failure = new n_2();
            constraintTrackingWorker.d.i(failure);
            return;
        }
        // The stored work spec for this worker's own id is needed to track its constraints; if no
        // row exists, the work ends with the value held in failure rather than waiting.
        FetchEventsContinuation workSpec = AdapterItem.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
        if (workSpec == null) {
            n_2 failure = new n_2();
            constraintTrackingWorker.d.i(failure);
            return;
        }
        // The tracker is given only this one spec, so areAllConstraintsMet below answers for this
        // worker id alone.
        constraints.WorkConstraintsTracker workConstraintsTracker = new constraints.WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
        workConstraintsTracker.replace((Collection) Collections.singletonList(workSpec));
        if (workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
            r_2.e().c(ConstraintTrackingWorker.f, strings.StringConcat.append("Constraints met for delegate ", str));
            try {
                // The delegate's future gets a completion listener on the background executor, and
                // the method returns without setting a result itself; the listener is left to
                // carry the delegate's outcome.
                ListenableFuture future = constraintTrackingWorker.e.startWork();
                future.addListener(new completion.CompletionRunnable(constraintTrackingWorker, future, 16, false), constraintTrackingWorker.getBackgroundExecutor());
                return;
            } catch (Throwable th) {
                Throwable[] throwables = {th};
                r_2 logger = r_2.e();
                String tag = ConstraintTrackingWorker.f;
                logger.c(tag, strings.StringConcat.concat("Delegated worker ", str, " threw exception in startWork."), throwables);
                // A throw from startWork is resolved under lock b: when the c flag is set the work
                // is retried, otherwise it ends with the value held in failure, so the choice and
                // the result are made together.
                synchronized (constraintTrackingWorker.b) {
                    if (constraintTrackingWorker.c) {
                        r_2.e().c(tag, "Constraints were unmet, Retrying.");
                        o_2 retry = new o_2();
                        constraintTrackingWorker.d.i(retry);
                    } else {
                        n_2 failure = new n_2();
                        constraintTrackingWorker.d.i(failure);
                    }
                }
                return;
            }
        }
        // Reached only when constraints were not met; the work asks for a retry instead of
        // failing, so the delegate can be tried again later.
        r_2.e().c(ConstraintTrackingWorker.f, strings.StringConcat.concat("Constraints not met for delegate ", str, ". Requesting retry."));
        o_2 retry = new o_2();
        constraintTrackingWorker.d.i(retry);
    }

    // Delivers the finished result to the success listeners, or the error to the failure listeners.
    private final void notifyLottieListeners() {
        // Nothing is delivered until a result exists; a later call after the result is set does
        // the delivery.
        if (((DashboardFragment) this.target).result == null) {
            return;
        }
        LottieComposition composition = ((DashboardFragment) this.target).result;
        Object data = composition.value;
        if (data != null) {
            DashboardFragment lottieTask = (DashboardFragment) this.target;
            synchronized (lottieTask) {
                // Iterates over a copy of successListeners, so a listener that adds or removes
                // listeners during onResult cannot disturb the loop with a
                // ConcurrentModificationException.
                for (Iterator iterator = new ArrayList<>(lottieTask.successListeners).iterator(); iterator.hasNext();) {
                    lottie.LottieListener lottieListener = (lottie.LottieListener) iterator.next();
                    lottieListener.onResult(data);
                }
            }
            return;
        }
        DashboardFragment lottieTask = (DashboardFragment) this.target;
        Throwable throwable = composition.exception;
        synchronized (lottieTask) {
            // A non-null value takes the success path above; otherwise the composition's exception
            // goes to a copy of the failure listeners, made for the same reason as the success
            // copy.
            ArrayList list = new ArrayList<>(lottieTask.failureListeners);
            if (!list.isEmpty()) {
                for (lottie.LottieListener lottieListener : (ArrayList<lottie.LottieListener>) list) {
                    lottieListener.onResult(throwable);
                }
                return;
            }
            // With no failure listener registered, the error is still logged as a warning rather
            // than dropped silently.
            lottieutil.LottieLogger.warning("Lottie encountered an error but no failure listener was added:", throwable);
        }
    }

    private final void refreshInvalidation() {
        // The database's close lock is held for the whole read so the database cannot be closed
        // part-way through; the finally block releases it on every path, including the early
        // return.
        Lock closeLock = ((InvalidationTracker) target).c.getCloseLock();
        closeLock.lock();
        Set set;
        refresh: {
            try {
                set = null;
                RuntimeException exception;
                try {
                    // Returns early when the a() check fails, when the database is in a
                    // transaction, or when the pending flag d is not set; compareAndSet(true,
                    // false) tests and clears d in one atomic step, so two concurrent runs cannot
                    // both handle the same request.
                    if (!((InvalidationTracker) target).a() || !((InvalidationTracker) target).d.compareAndSet(true, false) || ((InvalidationTracker) target).c.inTransaction()) {
                        return;
                    }
                    // The invalidated ids are read inside a write transaction, so the read and the
                    // reset done in getInvalidatedTableIds commit together or not at all.
                    sqlite.WritableDatabase database = ((InvalidationTracker) target).c.getOpenHelper().getWritableDatabase();
                    database.beginTransaction();
                    try {
                        set = getInvalidatedTableIds();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break refresh;
                } catch (IllegalStateException illegalStateException) {
                    exception = illegalStateException;
                } catch (SQLiteException sqLiteException) {
                    exception = sqLiteException;
                }
                // An IllegalStateException or SQLiteException during the refresh is logged and
                // swallowed; set stays null, so no observers are visited afterwards.
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
            } finally {
                closeLock.unlock();
                ((InvalidationTracker) target).getClass();
            }
        }
        // Observers are visited only when at least one table id was read; an empty or failed read
        // skips this block entirely.
        if (set != null && !set.isEmpty()) {
            ObserverMap observers = ((InvalidationTracker) target).h;
            synchronized (observers) {
                safemap.MapIterator iterator = (safemap.MapIterator) ((InvalidationTracker) target).h.iterator();
                if (iterator.hasNext()) {
                    ((k_2) ((Map.Entry) iterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    /**
     * Clears Glide's in-memory caches to zero and then starts a worker that cleans the disk cache.
     */
    private final void clearImageCaches() {
        com.obsalio.f_2 owner = (com.obsalio.f_2) this.target;
        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(owner.a);
        glide.getClass();
        // assertMainThread requires this case to run on the main thread.
        LoginProvider.assertMainThread();
        // trimToSize(0) on c and the array pool trim below both shrink to zero bytes, which
        // empties them instead of reducing them to a limit.
        glide.c.trimToSize(0L);
        glide.b.clearMemory();
        pool.ArrayPool arrayPool = glide.e;
        synchronized (arrayPool) {
            arrayPool.trimToSize(0);
        }
        // The disk cleanup is handed to a separate worker, so the main thread only does the
        // in-memory part.
        ImageFetcher$DiskCleanerWorker.createAndStart(owner.a);
    }

    /**
     * Collects the integer ids in the first column of every modification-log row flagged
     * invalidated = 1, then resets the flags.
     */
    public HashSet getInvalidatedTableIds() {
        HashSet set = new HashSet<>();
        // The cursor is closed in a finally block so it is released even if reading a row throws.
        Cursor cursor = ((InvalidationTracker) target).c
                .query(new SdmFileManager(1, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null), null);
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        // The tracker's f statement runs executeUpdateDelete only when at least one id was found,
        // so a read with no invalidated rows performs no write.
        if (!set.isEmpty()) {
            ((InvalidationTracker) target).f.executeUpdateDelete();
        }
        return set;
    }

    /**
     * Dispatches on taskType; there is no case 21, so 21 and any other unlisted value fall to the
     * default case, which expects target to be an upgrade task.
     */
    final void run(int taskType) {
        switch (taskType) {
            case 0:
                {
                    // The thread name carries this object's hash code so concurrent plugin checks
                    // can be told apart in logs.
                    Thread.currentThread().setName("Loc-SDM-CheckPlugin" + hashCode());
                    SdmFileManager binding = (SdmFileManager) this.target;
                    binding.getClass();
                    // Locking on SdmFileManager.class keeps two checks from reading the timestamp
                    // and starting downloads at the same time.
                    synchronized (SdmFileManager.class) {
                        app.image.SharedPrefs prefs = new app.image.SharedPrefs("sp_libSdmSo_filename");
                        binding.prefs = prefs;
                        long lastUpdateTime = prefs.getLong("libSdm_last_time");
                        long currentTimeDiff = System.currentTimeMillis() - lastUpdateTime;
                        binding.versionNumber = ((app.image.SharedPrefs) binding.prefs).getString("libSdm_version_num");
                        // 604800000 ms is seven days; for example, a file downloaded three days
                        // ago (259200000 ms) is kept, while one eight days old, or any missing
                        // file, is downloaded again.
                        if (SdmFileManager.libraryExists() && currentTimeDiff < 604800000L) {
                            logging.AppLogger.e("SdmFileManager", "libSdm file is exists and is not need update");
                        } else {
                            logging.AppLogger.e("SdmFileManager", "libSdm file is not exists or determine whether the libSdm "
                                    + "file needs to be updated ");
                            // Describes the libSdm.7z download into the SDM save directory; the
                            // load callback and the download callback both receive the same
                            // manager.
                            DownloadFileParam fileParam = new DownloadFileParam();
                            fileParam.setFileName("libSdm.7z");
                            fileParam.setSaveFilePath(sdmpaths.SdmPaths.SAVE_DIR);
                            fileParam.setServiceType("Sdm");
                            fileParam.setSubType("libSdm");
                            SdmLoadCallback callBack = new SdmLoadCallback(binding);
                            new IncludedLayouts(fileParam, callBack)
                                    .start(new SdmDownloadCallback(binding));
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Writes a configuration built from an empty string and the stored branch
                    // config.
                    final branch.BranchConfig branchConfig = (branch.BranchConfig) this.target;
                    config.ConfigWriter.write(config.ConfigWriter.create("", branchConfig));
                    return;
                }
            case 5:
                {
                    Thread.currentThread().setName("Loc-Vdr-EphUpdate" + hashCode());
                    VdrManager vdrManager = (VdrManager) this.target;
                    // The new ephemeris is stored even when null, but only a non-null one updates
                    // the expiry time and raises updateEphemeris.
                    vdrManager.currentEphemeris = vdrManager.ephProvider.e();
                    if (vdrManager.currentEphemeris != null) {
                        vdrManager.ephProvider.getClass();
                        vdrManager.ephExpiredTime = ephemeris.TimeUtil.getExpiredTime();
                        vdrManager.updateEphemeris.set(true);
                    }
                    return;
                }
            case 8:
                {
                    Thread.currentThread().setName("Loc-VDR-CheckPlugin" + hashCode());
                    vdr.VdrLoader vdrLoader = (vdr.VdrLoader) this.target;

                    // Same seven-day check as case 0, made under a class lock on VdrLoader so
                    // concurrent checks do not overlap.
                    synchronized (vdr.VdrLoader.class) {
                        long sharedPrefsTime = (vdrLoader.prefs = new app.image.SharedPrefs("sp_libVdrSo_filename")).getLong("libVdr_last_time");
                        long currentTime = System.currentTimeMillis();
                        long diffTime = currentTime - sharedPrefsTime;
                        vdrLoader.versionNumber = vdrLoader.prefs.getString("libVdr_version_num");

                        if (vdr.VdrLoader.libraryExists() && diffTime < 604800000L) {
                            logging.AppLogger.e("VdrFileManager", "libVdr file is exists and is not need update");
                            // Unlike case 0, the fresh-library path reports success to the load
                            // callback at once, because no download callback will run.
                            vdrLoader.loadCallback.handleLoadResult(true);
                        } else {
                            logging.AppLogger.e("VdrFileManager", "libVdr file is not exists or determine whether the libVdr file needs to be updated ");
                            DownloadFileParam vdrFileParam = new DownloadFileParam();
                            vdrFileParam.setFileName("libVdr.7z");
                            vdrFileParam.setSaveFilePath(vdrpaths.VdrPaths.SAVE_DIR);
                            vdrFileParam.setServiceType("Vdr");
                            vdrFileParam.setSubType("libVdr");
                            app.dispatch.CallbackAdapter callBackAdapter = new app.dispatch.CallbackAdapter(vdrLoader, 6);
                            new IncludedLayouts(vdrFileParam, callBackAdapter).start(new vdr.VdrDownloadCallback(vdrLoader));
                        }
                    }
                    return;
                }
            case 9:
                {
                    autoscroll.ScrollAnimator scrollAnimator2 = (autoscroll.ScrollAnimator) this.target;
                    // The scroll loop stops by returning without reposting; animating false means
                    // a stop was already requested.
                    if (!scrollAnimator2.animating)
                        return;

                    autoscroll.ScrollFling scrollFling = scrollAnimator2.scroller;
                    // The first frame after a reset starts the fling at the current animation time
                    // with stopTime -1 so it runs until stopped, and stopValue 0.5.
                    if (scrollAnimator2.needsReset) {
                        scrollAnimator2.needsReset = false;
                        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollFling.startTime = currentTimeMillis;
                        scrollFling.stopTime = -1L;
                        scrollFling.lastTime = currentTimeMillis;
                        scrollFling.stopValue = 0.5f;
                    }

                    // Once a stop time is set, the loop keeps running for rampDownDuration more
                    // milliseconds and then ends.
                    if (scrollFling.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis()
                            > scrollFling.stopTime + scrollFling.rampDownDuration) {
                        scrollAnimator2.animating = false;
                        return;
                    }
                    // When shouldAnimate reports false the loop ends on this frame without
                    // scrolling.
                    if (!scrollAnimator2.shouldAnimate()) {
                        scrollAnimator2.animating = false;
                        return;
                    }

                    View targetView = scrollAnimator2.targetView;
                    // Sends one ACTION_CANCEL to the target view the first time it is needed, so a
                    // touch the view was tracking is ended before the list scrolls under it; the
                    // event is recycled after use.
                    if (scrollAnimator2.needsCancel) {
                        scrollAnimator2.needsCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now,
                                MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                        targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    // lastTime of 0 means the fling was never started, and no time delta can be
                    // computed from it.
                    if (scrollFling.lastTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }

                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float value = scrollFling.getValueAt(currentAnimationTimeMillis2);
                    long deltaRunTime = currentAnimationTimeMillis2 - scrollFling.lastTime;
                    scrollFling.lastTime = currentAnimationTimeMillis2;
                    // 4v − 4v² peaks at 1 when v = 0.5 and is 0 at v = 0 or 1; for example, v =
                    // 0.5, 16 ms since the last frame and velocity 2 scroll the list by 32 pixels.
                    int tar = (int) (deltaRunTime * (value * 4.0f + -4.0f * value * value) * scrollFling.velocity);
                    scrollAnimator2.listView.scrollListBy(tar);
                    // Unused read of the static map; it only loads the class.
                    WeakHashMap viewMap = ViewCompat2.viewMap;
                    // Reposts this task for the next animation frame, so scrolling continues frame
                    // by frame until one of the early returns above ends it.
                    targetView.postOnAnimation(this);
                    return;
                }
            case 11:
                {
                    // pendingRebind is cleared under this object's lock before the work, so a
                    // rebind requested while this runs schedules a new run.
                    synchronized (this) {
                        ((databinding.ViewDataBinding) this.target).pendingRebind = false;
                    }
                    Reference ref;
                    // Drains the reference queue, unregistering each observer reference found
                    // there, so observers whose referents were collected stop receiving updates.
                    while ((ref = databinding.ViewDataBinding.referenceQueue.poll()) != null) {
                        if (ref instanceof databinding.ObserverReference) {
                            final databinding.ObserverReference observer = (databinding.ObserverReference) ref;
                            observer.unregister();
                        }
                    }
                    // A detached root gets the shared attach listener removed and then re-added,
                    // which keeps it registered exactly once and defers the bindings until
                    // attachment; an attached root runs them now.
                    if (!((databinding.ViewDataBinding) this.target).root.isAttachedToWindow()) {
                        ((databinding.ViewDataBinding) this.target).root.removeOnAttachStateChangeListener(databinding.ViewDataBinding.attachListener);
                        ((databinding.ViewDataBinding) this.target).root.addOnAttachStateChangeListener(databinding.ViewDataBinding.attachListener);
                    } else {
                        ((databinding.ViewDataBinding) this.target).executePendingBindings();
                    }
                    return;
                }
            case 12:
                runConstraintTrackingWork();
                return;
            case 13:
                notifyLottieListeners();
                return;
            case 14:
                refreshInvalidation();
                return;
            case 15:
                {
                    // Clicks the layout's c.g view as if tapped.
                    View iconView = ((TextInputLayout) this.target).c.g;
                    iconView.performClick();
                    // jumpDrawablesToCurrentState snaps the view's state drawables to their final
                    // state, so the click shows no pressed-state transition.
                    iconView.jumpDrawablesToCurrentState();
                    return;
                }
            case 16:
                clearImageCaches();
                return;
            case 17:
                ((NMWidgetActivity) this.target).finish();
                return;
            case 18:
                ((ObsalioActivityWebViewFullScreen) this.target).finish();
                return;
            case 19:
                {
                    v0_2 requestSender = (v0_2) this.target;
                    // Events are fetched only when an API key is set and the device is online; the
                    // fetch runs on the executor a of the event sender, not on this thread.
                    boolean isEmpty = TextUtils.isEmpty(requestSender.e.getApiKey());
                    ObsalioLogger logger = requestSender.f;
                    if (!isEmpty) {
                        if (!NMNetworkUtil.isOnline(requestSender.b)) {
                            logger.i("No active internet connection was found. Fetch operation was skipped.");
                        } else {
                            lambdas.TaggedRunnable fetchTask = new lambdas.TaggedRunnable(requestSender, 16);
                            A0_2 eventSender = requestSender.c;
                            eventSender.getClass();
                            completion.CompletionRunnable completionRunnable = new completion.CompletionRunnable(eventSender, fetchTask, 20, false);
                            eventSender.a.execute(completionRunnable);
                        }
                    }
                    StateManager stateManager = requestSender.e;
                    // A missing or zero post time leaves the current upload schedule unchanged.
                    if (stateManager.getAppConfig().getEventPostTime() != null
                            && stateManager.getAppConfig().getEventPostTime().intValue() != 0) {
                        long timeInterval = stateManager.getAppConfig().getEventPostTime().intValue();
                        // The interval has a floor of 20 seconds; for example, a configured 5
                        // becomes 20, while 45 stays 45.
                        if (timeInterval < 20L) {
                            timeInterval = 20L;
                        }
                        // Rescheduling happens only when the interval changed and a scheduled task
                        // h already exists; the old task is cancelled without interruption and a
                        // new fixed-delay task replaces it, so at most one upload schedule is
                        // live.
                        if (requestSender.i != timeInterval) {
                            Future future = requestSender.h;
                            if (future != null) {
                                future.cancel(false);
                                logger.i("Caching Time Interval was changed to %d seconds!", timeInterval);
                                requestSender.h = requestSender.g.scheduleWithFixedDelay(requestSender.k, timeInterval, timeInterval, TimeUnit.SECONDS);
                                requestSender.i = timeInterval;
                            }
                        }
                    }
                    return;
                }
            case 20:
                {
                    A0_2 eventManager = (A0_2) this.target;
                    StateManager stateManager = eventManager.e;
                    // Sets the shared static limit f, seen by every instance, with a floor of
                    // 1000; for example, a configured 500 becomes 1000 and 2500 stays 2500, while
                    // a null limit or null state manager leaves it unchanged.
                    if (stateManager != null) {
                        stateManager.getAppConfig();
                        if (eventManager.e.getAppConfig().getOfflineMaxEventLimit() != null) {
                            if (eventManager.e.getAppConfig().getOfflineMaxEventLimit().intValue() < 1000) {
                                A0_2.f = 1000;
                            } else {
                                A0_2.f = eventManager.e.getAppConfig().getOfflineMaxEventLimit();
                            }
                        }
                    }
                    return;
                }
            case 22:
                {
                    ObserverLambda holder = (ObserverLambda) this.target;
                    WindowCallback windowCallback = holder.windowCallback;
                    boolean menuCallbackSet = holder.menuCallbackSet;
                    DecorToolbar toolbar = holder.toolbar;
                    // The toolbar's menu callbacks are installed only once per holder, guarded by
                    // menuCallbackSet.
                    if (!menuCallbackSet) {
                        toolbar.setMenuCallbacks(new app.text.MenuCallbackHandler(holder), new app.activity.TaggedAdapter(holder, 22));
                        holder.menuCallbackSet = true;
                    }
                    Menu menu = toolbar.getMenu();
                    androidx.appcompat.view.menu.o_2 menuBuilder;
                    if (menu instanceof androidx.appcompat.view.menu.o_2) {
                        menuBuilder = (androidx.appcompat.view.menu.o_2) menu;
                    } else {
                        menuBuilder = null;
                    }
                    // w() is called before the rebuild and v() in the finally block, so the pair
                    // stays balanced even if a window callback throws.
                    if (menuBuilder != null) {
                        menuBuilder.w();
                    }
                    try {
                        menu.clear();
                        // The menu is cleared before rebuilding, and cleared again if either the
                        // create or the prepare callback returns false, so no half-built menu is
                        // shown.
                        if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                    } finally {
                        if (menuBuilder != null) {
                            menuBuilder.v();
                        }
                    }
                    return;
                }
            case 1:
                {
                    gateholder.GateHolder gateHolder = (gateholder.GateHolder) (target);
                    gate.CountDownGate countDownLatch = gateHolder.gate;

                    // Releases the gate under its lock; a gate already done returns at once, so
                    // repeated calls release waiters and run onRelease only once.
                    synchronized (countDownLatch.lock) {
                        if (countDownLatch.done) {
                            return;
                        } else {
                            countDownLatch.done = true;
                            countDownLatch.released = true;
                            countDownLatch.lock.notifyAll();
                            countDownLatch.onRelease();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Only logs that the post-execute step ran.
                    BannerRepository repository = (BannerRepository) this.target;
                    repository.logger.i("onPostExecuteInner");
                    return;
                }
            case 4:
                {
                    FetchEventsRemoteContinuation pager = (FetchEventsRemoteContinuation) this.target;
                    // Resets the pager's scroll state to 0 and then repopulates around the current
                    // item.
                    pager.setScrollState(0);
                    pager.populate(pager.currentItem);
                    return;
                }
            case 6:
                {
                    ActivationCompanion activationInProgressCompanion = (ActivationCompanion) this.target;
                    // pendingUpdate is cleared before update runs, so it already reads false
                    // during the update.
                    activationInProgressCompanion.pendingUpdate = false;
                    activationInProgressCompanion.update();
                    return;
                }
            case 7:
                {
                    textwatch.TextChangeListener textChangeListener = (textwatch.TextChangeListener) this.target;
                    // The listener removes itself from the edit text it watches, so it receives no
                    // further text changes.
                    textChangeListener.editText.removeTextChangedListener(textChangeListener);
                    return;
                }
            case 10:
                {
                    scrollcontrol.ScrollController scrollController2 = (scrollcontrol.ScrollController) this.target;
                    scrollController2.setState(0);
                    return;
                }
            case 23:
                {
                    drawable.DrawableHolder holder = (drawable.DrawableHolder) this.target;
                    // Updates the drawable with true and then invalidates it so the change is
                    // redrawn.
                    holder.update(true);
                    holder.invalidateSelf();
                    return;
                }
            case 24:
                {
                    Logger logger = client.Manager.LOGGER;
                    Object[] timeoutArgs = new Object[1];
                    Object[] logArgs = new Object[1];
                    client.ConnectTimeoutTask timeoutTask = (client.ConnectTimeoutTask) this.target;
                    long timeout = timeoutTask.timeout;
                    logArgs[0] = timeout;
                    logger.fine(String.format("connect attempt timed out after %d", logArgs));
                    // After logging the timeout, the connection subscription is destroyed and the
                    // socket's task 4 is queued on the event thread.
                    timeoutTask.subscription.destroy();
                    client.ClientEngine socket = timeoutTask.socket;
                    socket.getClass();
                    eventthread.EventThread.exec(new engine.EngineTask(socket, 4));
                    // Listeners of the socket get an "error" event with a
                    // SocketIOException("timeout"), and every socket of the manager gets
                    // "connect_timeout" with the timeout value.
                    socket.emit("error", new SocketIOException("timeout"));
                    timeoutArgs[0] = timeout;
                    timeoutTask.manager.emitAll("connect_timeout", timeoutArgs);
                    return;
                }
            case 25:
                {
                    client.Manager manager = (client.Manager) ((reconnect.ReconnectHolder) this.target).manager;
                    // skipReconnect is checked again after the reconnect events are emitted, so a
                    // listener that sets it during those events stops this attempt.
                    if (!manager.skipReconnect) {
                        client.Manager.LOGGER.fine("attempting reconnect");
                        Object[] reconnectingArgs = new Object[1];
                        Object[] attemptArgs = new Object[1];
                        int attempts = manager.backoff.attempts;
                        attemptArgs[0] = attempts;
                        manager.emitAll("reconnect_attempt", attemptArgs);
                        reconnectingArgs[0] = attempts;
                        manager.emitAll("reconnecting", reconnectingArgs);
                        // The actual reconnect runs as task 26 wrapped in a completion runnable on
                        // the event thread, with the manager as its owner.
                        if (!manager.skipReconnect) {
                            lambdas.TaggedRunnable reconnectTask = new lambdas.TaggedRunnable(this, 26);
                            eventthread.EventThread.exec(new completion.CompletionRunnable(manager, reconnectTask, 24, false));
                        }
                    }
                    return;
                }
            case 26:
                {
                    engine.EngineSocket socket = ((engine.EngineTask) this.target).socket;
                    // Closes with reason "ping timeout" unless the socket is already closed, so a
                    // second timeout does not close it twice.
                    if (socket.readyState != engine.ReadyState.CLOSED) {
                        socket.onClose("ping timeout", null);
                    }
                    return;
                }
            case 27:
                {
                    Logger logger = engine.EngineSocket.LOGGER;
                    boolean loggable = logger.isLoggable(Level.FINE);
                    engine.EngineSocket socket = ((engine.EngineTask) this.target).socket;
                    if (loggable) {
                        logger.fine("writing ping packet - expecting pong within " + socket.pingTimeout + "ms");
                    }
                    socket.getClass();
                    // Queues the ping write as task 2 on the event thread, then arms a ping
                    // timeout of pingTimeout ms; a missing pong lets that timeout close the
                    // socket.
                    eventthread.EventThread.exec(new engine.EngineTask(socket, 2));
                    engine.EngineSocket.schedulePingTimeout(socket, socket.pingTimeout);
                    return;
                }
            case 28:
                {
                    engine.EngineTask pingTask = (engine.EngineTask) this.target;
                    Object[] args = new Object[0];
                    // Emits "ping" with an empty argument array to the socket's listeners.
                    pingTask.socket.emit("ping", args);
                    return;
                }
            default:
                {
                    engine.UpgradeTask upgradeTask = (engine.UpgradeTask) this.target;
                    AddIbanFragment state = (AddIbanFragment) upgradeTask.state;
                    // The upgrade goes ahead only if the probe has not failed and the socket is
                    // still open; otherwise nothing changes.
                    if (!state.failed[0] && engine.ReadyState.CLOSED != state.socket.readyState) {
                        engine.EngineSocket.LOGGER.fine("changing transport and sending upgrade packet");
                        Object[] upgradeArgs = new Object[1];
                        AddIbanFragment upgradeState = (AddIbanFragment) upgradeTask.state;
                        // The probe's cleanup runs before the transport is switched, and the new
                        // transport is read from transport[0] before that slot is cleared below.
                        upgradeState.cleanup[0].run();
                        engine.EngineSocket.setTransport(upgradeState.socket, upgradeState.transport[0]);
                        packet.Packet[] packets = {new packet.Packet("upgrade", null)};
                        BaseOddViewHolder transport = upgradeState.transport[0];
                        transport.getClass();
                        eventthread.EventThread.exec(new engine.TransportSendTask(0, transport, packets));
                        emitter.Emitter socketEmitter = upgradeState.socket;
                        upgradeArgs[0] = upgradeState.transport[0];
                        socketEmitter.emit("upgrade", upgradeArgs);
                        // After the upgrade packet is queued and announced, the slot is cleared
                        // and upgrading set to false, so flush sends packets held during the
                        // upgrade over the new transport.
                        upgradeState.transport[0] = null;
                        engine.EngineSocket socket = upgradeState.socket;
                        socket.upgrading = false;
                        socket.flush();
                    }
                    return;
                }
        }
    }
}
