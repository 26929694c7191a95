package engineio;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSocialBinding;

import app.social3.SocialFeedsFragment;

import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager;

import eventloop.EventLoop;

import transport.ReadyState;
import transport.TransportCallback;

import workqueue.QueueWorker;
import workqueue.WorkItem;

/**
 * Runnable whose action is picked by t. The type of target depends on t and is cast unchecked, so
 * a mismatched pair throws ClassCastException.
 */
public final class EngineTask implements Runnable {
    public final int t;
    public final Object target;

    @Override
    public final void run() {
        switch (this.t) {
            case 0:
                BasePolling transport = (BasePolling) this.target;
                // writable is set before drain is emitted so that drain listeners can write again
                // immediately.
                transport.writable = true;
                transport.emit("drain");
                return;
            case 1:
                TransportCallback callback = (TransportCallback) this.target;
                ((EngineTask) callback.task).run();
                return;
            case 2:
                WebSocketEventListener webSocketListener = (WebSocketEventListener) this.target;
                WebSocketTransport webSocketTransport = webSocketListener.owner;
                // CLOSED is set before close is emitted so that close handlers see the final
                // state.
                webSocketTransport.readyState = ReadyState.CLOSED;
                webSocketTransport.emit("close");
                return;
            case 3:
                // Case 3 is built by case 4 with that task as target, so the socket sits one level
                // down, in the outer task's target.
                WebSocketTransport engineIoSocket = (WebSocketTransport) ((EngineTask) this.target).target;
                engineIoSocket.writable = true;
                engineIoSocket.emit("drain");
                return;
            case 4:
                // The drain is deferred to a later event loop turn instead of running inside the
                // current callback.
                EventLoop.executeLater(new EngineTask(this, 3));
                return;
            case 5:
                // An interrupt restores the thread's interrupt flag and the loop continues, so
                // only stopped ends the worker.
                while (!((QueueWorker) this.target).stopped) {
                    try {
                        QueueWorker worker = (QueueWorker) this.target;
                        worker.process((WorkItem) worker.queue.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            default:
                SocialFeedsFragment fragment = (SocialFeedsFragment) this.target;
                FragmentSocialBinding fragmentSocialBinding = (FragmentSocialBinding) fragment.getBinding();
                RecyclerView view = fragmentSocialBinding.recyclerView;
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                // Does nothing when the recycler view has no layout manager yet. Otherwise the
                // manager must be a WrapContentLinearLayoutManager.
                if (layoutManager != null) {
                    ((WrapContentLinearLayoutManager) layoutManager).E1(0);
                    return;
                }
                return;
        }
    }

    public EngineTask(Object target, int t) {
        this.t = t;
        this.target = target;
    }
}
