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
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;
import com.huawei.location.vdr.VdrManager;
import com.obsalio.NMNetworkUtil;
import com.obsalio.ObsalioLogger;
import com.obsalio.StateManager;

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
 * Runs one of several unrelated jobs chosen by taskType. Each case casts target to its own type,
 * so a target that does not match taskType throws ClassCastException. Any taskType outside 0 to 28
 * falls to the default upgrade case. The cases over library internals stand in TaskRunnerLibraryRoles, out
 * of the build; the app starts only case 21.
 */
public final class TaskRunner implements Runnable {
    public final int taskType;
    public final Object target;

    /**
     * target must be of the type that the case for taskType casts it to.
     */
    public TaskRunner(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 1:
                {
                    gateholder.GateHolder gateHolder = (gateholder.GateHolder) (target);
                    gate.CountDownGate countDownLatch = gateHolder.gate;

                    synchronized (countDownLatch.lock) {
                        // The done flag makes release idempotent. A second run returns without
                        // notifying again.
                        if (countDownLatch.done) {
                            return;
                        } else {
                            countDownLatch.done = true;
                            countDownLatch.released = true;
                            // Waiters are woken and onRelease runs while the lock is still held.
                            countDownLatch.lock.notifyAll();
                            countDownLatch.onRelease();
                        }
                    }
                    return;
                }
            case 2:
                {
                    BannerRepository repository = (BannerRepository) this.target;
                    repository.logger.i("onPostExecuteInner");
                    return;
                }
            case 4:
                {
                    FetchEventsRemoteContinuation pager = (FetchEventsRemoteContinuation) this.target;
                    pager.setScrollState(0);
                    pager.populate(pager.currentItem);
                    return;
                }
            case 6:
                {
                    ActivationCompanion activationInProgressCompanion = (ActivationCompanion) this.target;
                    activationInProgressCompanion.pendingUpdate = false;
                    activationInProgressCompanion.update();
                    return;
                }
            case 7:
                {
                    textwatch.TextChangeListener textChangeListener = (textwatch.TextChangeListener) this.target;
                    textChangeListener.editText.removeTextChangedListener(textChangeListener);
                    return;
                }
            case 10:
                {
                    scrollcontrol.ScrollController scrollController2 = (scrollcontrol.ScrollController) this.target;
                    scrollController2.setState(0);
                    return;
                }
            case 21:
                ((AutoCompleteTextView) this.target).setSelection(0);
                return;
            case 23:
                {
                    drawable.DrawableHolder holder = (drawable.DrawableHolder) this.target;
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
                    // The subscription is destroyed before the error and connect_timeout events
                    // are emitted.
                    timeoutTask.subscription.destroy();
                    client.ClientEngine socket = timeoutTask.socket;
                    socket.getClass();
                    eventthread.EventThread.exec(new engine.EngineTask(socket, 4));
                    socket.emit("error", new SocketIOException("timeout"));
                    timeoutArgs[0] = timeout;
                    timeoutTask.manager.emitAll("connect_timeout", timeoutArgs);
                    return;
                }
            case 25:
                {
                    client.Manager manager = (client.Manager) ((reconnect.ReconnectHolder) this.target).manager;
                    if (!manager.skipReconnect) {
                        client.Manager.LOGGER.fine("attempting reconnect");
                        Object[] reconnectingArgs = new Object[1];
                        Object[] attemptArgs = new Object[1];
                        int attempts = manager.backoff.attempts;
                        attemptArgs[0] = attempts;
                        // Both events carry the same attempt count from the backoff.
                        manager.emitAll("reconnect_attempt", attemptArgs);
                        reconnectingArgs[0] = attempts;
                        manager.emitAll("reconnecting", reconnectingArgs);
                        // skipReconnect is read again because it may have changed while the events
                        // were emitted.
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
                    // A socket that is already closed is not closed again.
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
                    // The ping is queued, then the timeout is armed for pingTimeout ms.
                    eventthread.EventThread.exec(new engine.EngineTask(socket, 2));
                    engine.EngineSocket.schedulePingTimeout(socket, socket.pingTimeout);
                    return;
                }
            case 28:
                {
                    engine.EngineTask pingTask = (engine.EngineTask) this.target;
                    Object[] args = new Object[0];
                    pingTask.socket.emit("ping", args);
                    return;
                }
            default:
                {
                    engine.UpgradeTask upgradeTask = (engine.UpgradeTask) this.target;
                    AddIbanFragment state = (AddIbanFragment) upgradeTask.state;
                    // The upgrade proceeds only if it has not failed and the socket is still open.
                    // Otherwise the task does nothing.
                    if (!state.failed[0] && engine.ReadyState.CLOSED != state.socket.readyState) {
                        engine.EngineSocket.LOGGER.fine("changing transport and sending upgrade packet");
                        Object[] upgradeArgs = new Object[1];
                        AddIbanFragment upgradeState = (AddIbanFragment) upgradeTask.state;
                        // Cleanup runs before the transport is switched.
                        upgradeState.cleanup[0].run();
                        engine.EngineSocket.setTransport(upgradeState.socket, upgradeState.transport[0]);
                        packet.Packet[] packets = {new packet.Packet("upgrade", null)};
                        BaseOddViewHolder transport = upgradeState.transport[0];
                        transport.getClass();
                        eventthread.EventThread.exec(new engine.TransportSendTask(0, transport, packets));
                        emitter.Emitter socketEmitter = upgradeState.socket;
                        upgradeArgs[0] = upgradeState.transport[0];
                        socketEmitter.emit("upgrade", upgradeArgs);
                        // The slot is cleared after handing the transport over. Upgrading is reset
                        // before flush so queued packets are sent.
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
