/*
 * Reports uncaught crashes: the handler walks the throwable's cause chain, and at the first frame
 * that passes isReportableFrame it analyzes and saves one crash report, then hands on to the
 * earlier handler.
 */
package app.crash2

import app.analyzer.CrashAnalyzer
import app.events.EventDetailsCompanion
import app.instrument.isReportableFrame
import app.report.createReport

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        var instance: CrashHandler? = null
    }


    final override fun uncaughtException(t: Thread, e: Throwable) {
        // Comparing with prevThrowable ends the walk when a throwable returns itself as its own
        // cause.
        var prevThrowable: Throwable? = null
        var curThrowable: Throwable? = e

        // walk the cause chain and report once at the first matching frame
        outer@ while (curThrowable != null && curThrowable !== prevThrowable) {
            for (element in curThrowable.stackTrace) {
                if (isReportableFrame(element)) {
                    // The report is made for the top-level throwable e, even when the match came
                    // from a nested cause.
                    CrashAnalyzer.analyze(e)
                    createReport(e, EventDetailsCompanion.CrashReport).save()
                    break@outer
                }
            }
            val cause: Throwable? =
                curThrowable.cause
            prevThrowable = curThrowable
            curThrowable = cause
        }

        // This runs whether or not a report was saved; a null defaultHandler skips it.
        defaultHandler?.uncaughtException(t, e)

    }
}
