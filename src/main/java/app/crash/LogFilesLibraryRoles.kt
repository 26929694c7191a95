package app.crash

// LogFiles's library roles, R8-merged into it: whole as the first commit holds them (LogFiles keeps the app's roles). They read library internals that no served library exposes; out of the build (README, core).

import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.Fragment
import app.injection.InjectorHost
import app.instrument.LogFileInfo
import app.instrument.LogFileType
import app.json.JsonArrayWrapper
import app.logs.readLogJson
import app.preconditions.StateChecks
import app.sdk.SdkContext
import app.validation.NullChecks
import java.io.File
import java.util.Locale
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

fun checkRadix(radix: Int) {
    // Both ends are allowed, so 2 and 36 pass and 1 and 37 throw.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
    if (char1 == char2) return true
    if (!ignoreCase) return false
    val upper1 = char1.uppercaseChar()
    val upper2 = char2.uppercaseChar()
    if (upper1 == upper2) return true
    // Some characters differ once uppercased but agree once lowercased, so both mappings are
    // compared.
    return upper1.lowercaseChar() == upper2.lowercaseChar()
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

private fun findInjector(fragment: Fragment): InjectorHost {
    var current: Fragment = fragment
    while (true) {
        // The search starts at the parent, so the fragment itself is never used as its own
        // injector.
        val parent = current.parentFragment ?: break
        if (parent is InjectorHost) {
            return parent
        }
        current = parent
    }

    // The fragment must be attached. A null activity throws here.
    val activity = fragment.activity!!
    if (activity is InjectorHost) {
        return activity
    }
    if (activity.application is InjectorHost) {
        return activity.application as InjectorHost
    }

    throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
}

fun injectFragment(fragment: Fragment) {
    NullChecks.checkNotNull(fragment, "fragment")
    val injector = findInjector(fragment)

    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
        Log.d(
            "dagger.android.support",
            "An injector for ${fragment.javaClass.canonicalName} was found in ${injector.javaClass.canonicalName}",
        )
    }

    // A host that returns no injector fails with the host's class name in the message.
    val supportFragmentInjector =
        injector.fragmentInjector()
            ?: throw NullPointerException(
                "%s.supportFragmentInjector() returned null".replace(
                    "%s",
                    injector.javaClass.canonicalName,
                ),
            )

    supportFragmentInjector.inject(fragment)
}

/**
 * isSpaceChar also accepts no-break spaces, which isWhitespace rejects.
 */
fun isWhitespaceOrSpace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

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

fun capitalizeChar(c: Char, locale: Locale): String {
    val upper = c.toString().uppercase(locale)
    return if (upper.length > 1) {
        // U+0149 keeps its full uppercase form
        if (c == '\u0149') {
            upper
        } else {
            // Only the first uppercase character is kept. The rest are lowercased in the root
            // locale.
            upper[0] + upper.substring(1).lowercase(Locale.ROOT)
        }
    } else {
        // When the locale changes nothing, title case is used, which differs from uppercase for
        // digraph letters.
        if (upper == c.toString().uppercase(Locale.ROOT)) {
            java.lang.Character.toTitleCase(c).toString()
        } else {
            upper
        }
    }
}
