/*
 * Scans the processes that ActivityManager reports in an error state for not-responding entries
 * from this app's uid. For each one it captures the main thread's current stack frames as a JSON
 * array string and sends an ANR report through AnrReportFactory. lastReportedStack is shared
 * across calls and suppresses repeat reports while the main thread's stack is unchanged. Any
 * throwable during a scan goes to CrashReporter and ends that pass.
 */
package app.anr

import util.ThreadChecks
import callbacks.DialogActionCallback
import report.AnrReportFactory
import app.leak.CrashReporter
import json.JsonArrayWrapper
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Checks ActivityManager for ANR conditions of the current app.
 * Deduplicates by comparing the full stack trace string.
 */
object AnrReporter {

    @JvmField
    val appUid = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    val worker = DialogActionCallback(18)

    // NOTE: stores the full formatted stack trace string for dedup
    @JvmField
    var lastReportedStack: String = ""

    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        // When CrashReporter already tracks this class, the whole scan is skipped.
        if (CrashReporter.isTracked(AnrReporter::class.java)) {
            return
        }

        try {
            val errorProcesses = manager.processesInErrorState

            // processesInErrorState yields null when no process is in an error state, so there is
            // nothing to inspect.
            if (errorProcesses == null) return

            for (errorProcess in errorProcesses) {
                // NOTE: only handle "not responding" entries (condition 2) from our app
                if (errorProcess.condition != 2) continue
                if (errorProcess.uid != appUid) continue

                // The stack is read live from the main thread at scan time, not taken from the
                // error entry, so every matching entry in one pass sees nearly the same stack.
                val mainThread = Looper.getMainLooper().thread
                val stackTrace = mainThread.stackTrace
                val stackBuilder = JsonArrayWrapper()
                for (frame in stackTrace) {
                    stackBuilder.add(frame.toString())
                }
                val stackString = stackBuilder.toString()

                // The whole string is compared, so a single differing frame counts as a new ANR.
                if (stackString != lastReportedStack) {
                    if (!ThreadChecks.isMainThread(mainThread)) continue
                    // The stack is recorded before sending, so a send that throws is not retried
                    // for the same stack on the next call.
                    lastReportedStack = stackString
                    val report = AnrReportFactory.createAnrReport(
                        errorProcess.shortMsg,
                        stackString
                    )
                    report.send()
                }
            }
        } catch (t: Throwable) {
            // Throwable is caught, so a failed query or send never reaches the caller.
            CrashReporter.reportFailure(t, AnrReporter::class.java)
            return
        }
    }
}
