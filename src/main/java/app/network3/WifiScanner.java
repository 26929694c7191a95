/*
 * Drives a scan loop through handler message 0: start queues the message, stop removes it, and
 * setInterval stores the delay in the inherited interval field. The running and stopped flags
 * record the loop state for other code. Kind picks the variant, but start and setInterval do the
 * same thing for every kind.
 */
package app.network3;

import android.content.Context;
import android.os.Handler;

import config.ScanConfig;

import handlers.ScanHandler;

import logging.DefaultLogger;

import receivers.ScanReceiver;

import scanning.ScanControl;
import scanning.ScanTaskBase;

import wifi.ScanManager;

public final class WifiScanner extends ScanTaskBase implements ScanControl {

    public boolean running;
    public boolean stopped;
    public Handler handler;
    public Object manager;
    public Object extra;
    // Selects the scan variant; only the non-zero variant releases the Wi-Fi receiver on stop
    public final int kind;

    public WifiScanner(ScanConfig config, int kind) {
        super(config);
        this.kind = kind;
    }

    @Override
    public void start() {
        switch (kind) {
            case 0: {
                WifiScanner self = this;
                self.running = true;
                Handler h = self.handler;
                // Removing a pending message 0 before sending keeps at most one in the queue,
                // however often start is called.
                if (((ScanHandler) h).hasMessages(0)) {
                    ((Handler) h).removeMessages(0);
                }
                ((Handler) h).sendEmptyMessage(0);
                break;
            }
            default: {
                WifiScanner self = this;
                self.running = true;
                Handler h = self.handler;
                if (((ScanHandler) h).hasMessages(0)) {
                    ((Handler) h).removeMessages(0);
                }
                ((Handler) h).sendEmptyMessage(0);
                break;
            }
        }
    }

    @Override
    public void setInterval(long interval) {
        switch (kind) {
            case 0: {
                WifiScanner self = this;
                // Only the field changes here; nothing is requeued, so the new value applies
                // whenever the scan code next reads interval.
                self.interval = interval;
                break;
            }
            default: {
                WifiScanner self = this;
                self.interval = interval;
                break;
            }
        }
    }

    @Override
    public void stop() {
        switch (kind) {
            case 0: {
                WifiScanner self = this;
                Handler h = self.handler;
                // Pending message 0 is removed before the flags change, so no queued scan is left
                // waiting once stop returns.
                if (((ScanHandler) h).hasMessages(0)) {
                    ((Handler) h).removeMessages(0);
                }
                self.running = false;
                self.stopped = true;
                break;
            }
            default: {
                WifiScanner self = this;
                Handler h = self.handler;
                if (((ScanHandler) h).hasMessages(0)) {
                    ((Handler) h).removeMessages(0);
                }
                self.running = false;
                self.stopped = true;
                ScanManager mgr = (ScanManager) self.manager;
                Context ctx = mgr.context;
                // The receiver is released only when both the manager's context and its receiver
                // are set; a failure to unregister is logged and not rethrown.
                if (ctx != null) {
                    ScanReceiver receiver = mgr.receiver;
                    if (receiver != null) {
                        try {
                            ctx.unregisterReceiver(receiver);
                        } catch (Exception unused) {
                            DefaultLogger.error("WifiScanManager", "unregisterReceiver error");
                        }
                        // The receiver is cleared even when unregistering failed, so a later stop
                        // skips this step.
                        mgr.receiver = null;
                    }
                }
                break;
            }
        }
    }
}
