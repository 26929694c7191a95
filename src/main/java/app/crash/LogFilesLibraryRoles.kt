package app.crash

// LogFiles's library roles, R8-merged into it, as the first commit holds them; the app's roles stand in LogFiles only. They read library internals that no served library exposes; out of the build (README, core).

import android.content.pm.PackageManager
import app.injection.InjectorHost
import app.instrument.LogFileInfo
import app.instrument.LogFileType
import app.json.JsonArrayWrapper
import app.logs.readLogJson
import app.preconditions.StateChecks
import app.sdk.SdkContext
import app.validation.NullChecks
import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

fun createAnrReport(reason: String?, callstack: String?): LogFileInfo {
    val info = LogFileInfo()
    info.type = LogFileType.AnrReport

    val context = SdkContext.getApplicationContext()
    val packageName = context.packageName
    val version = try {
        context.packageManager.getPackageInfo(packageName, 0)?.versionName
    } catch (ignored: PackageManager.NameNotFoundException) {
        null
    }
    info.appVersion = version
    info.reason = reason
    info.callstack = callstack

    // Whole seconds are used, so two reports made within the same second get the same file name.
    val nowSeconds = System.currentTimeMillis() / 1000
    info.timestamp = nowSeconds
    info.fileName = "anr_log_$nowSeconds.json"

    return info
}

fun createReport(throwable: Throwable?, logType: LogFileType): LogFileInfo {
    val info = LogFileInfo()
    info.type = logType

    val context = SdkContext.getApplicationContext()
    val packageName = context.packageName
    val version = try {
        context.packageManager.getPackageInfo(packageName, 0)?.versionName
    } catch (ignored: PackageManager.NameNotFoundException) {
        null
    }
    info.appVersion = version
    // Throws if throwable is null.
    val cause = throwable!!.cause
    // The reason is the direct cause's text when there is one, otherwise the throwable's own text.
    info.reason = if (cause != null) cause.toString() else throwable.toString()

    // Collects the stack traces of the whole cause chain
    val stack = JsonArrayWrapper()
    var current: Throwable? = throwable
    var visited: Throwable? = null
    // Stops at the end of the chain, or when a throwable is its own cause.
    while (current != null && current !== visited) {
        for (line in current.stackTrace) {
            stack.add(line.toString())
        }
        visited = current
        current = current.cause
    }
    info.callstack = stack.toString()

    val nowSeconds = System.currentTimeMillis() / 1000
    info.timestamp = nowSeconds

    val prefix = logType.logPrefix
    // For example, a prefix of "crash_log_" at 1700000000 seconds gives
    // "crash_log_1700000000.json".
    info.fileName = prefix + nowSeconds + ".json"

    return info
}

@Throws(ExecutionException::class)
fun <V : Any> getUninterruptibly(future: Future<V>): V {
    // The future must already be done. Get then returns at once, and an ExecutionException passes
    // to the caller.
    StateChecks.checkState("Future was expected to be done: %s", future.isDone, future)
    var wasInterrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (ignored: InterruptedException) {
                wasInterrupted = true
            }
        }
    } finally {
        // Restores the interrupt flag that was swallowed while waiting
        if (wasInterrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/* The app's roles (checkRadix, charsEqualIgnoreCase, injectFragment with its injector search,
   isWhitespaceOrSpace, capitalizeChar) stand in LogFiles, where the injector host is dagger's; the
   first commit's line there:
        injector.fragmentInjector()
 */

fun createReportFromFile(file: File): LogFileInfo {
    val report = LogFileInfo()
    val name = file.name
    report.fileName = name

    // Unmatched names become Unknown, but their contents are still read below.
    val type = when {
        name.startsWith("crash_log_") -> LogFileType.CrashReport
        name.startsWith("shield_log_") -> LogFileType.CrashShield
        name.startsWith("thread_check_log_") -> LogFileType.ThreadCheck
        name.startsWith("analysis_log_") -> LogFileType.Analysis
        name.startsWith("anr_log_") -> LogFileType.AnrReport
        else -> LogFileType.Unknown
    }
    report.type = type

    // The lookup uses the bare file name, not the File's path. With no JSON, only the name and
    // type are set.
    val json = readLogJson(name)
    if (json != null) {
        // A missing timestamp reads as 0.
        report.timestamp = json.optLong("timestamp", 0L)
        report.appVersion = json.optString("app_version", null)
        report.reason = json.optString("reason", null)
        report.callstack = json.optString("callstack", null)
        val features = json.optJSONArray("feature_names")
        report.featureNames = features
    }

    return report
}
