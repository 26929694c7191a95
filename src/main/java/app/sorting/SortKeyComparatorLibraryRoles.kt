/*
 * Orders two values by kind. Kinds 1 to 9 and 11 hand the pair to a library comparison. Kind 14,
 * kind 15 and every unlisted kind compare nullable timestamps: a null sorts before any set value,
 * two nulls are equal, and set timestamps put the later one first. Kind 14 also returns 0 for
 * every pair while CrashReporter reports a crash for ReportProcessor, and it catches throwables.
 * Each kind casts both values, so a value of another type throws ClassCastException.
 */
package app.sorting

import app.anr.ReportProcessor
import app.leak.CrashReporter
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.TargetIndexMatcher
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Util
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import inappcampaign.CampaignItem
import java.io.File
import records.TimedRecord
import reports.TimedReport

/** SortKeyComparator's library roles, R8-merged into it, as the first commit holds them; the app's kinds stand in SortKeyComparator only. They read library internals that no served library exposes; out of the build (README, core). */
public class SortKeyComparatorLibraryRoles(val kind: Int) : Comparator<Any?> {
    /**
     * kind is fixed at construction, so one instance always applies the same ordering.
     */
    override fun compare(left: Any?, right: Any?): Int = when (kind) {
        // Kinds 0, 10, 12 and 13 (byte arrays, comparables, the bulletin orderings) stand in SortKeyComparator.
        1 -> CrashlyticsReportPersistence.d(left as File, right as File)
        2 -> CrashlyticsReportPersistence.c(left as File, right as File)
        3 -> Document.a(left as Document, right as Document)
        4 -> (left as DocumentKey).compareTo(right as DocumentKey)
        5 -> FieldIndex.a(left as FieldIndex, right as FieldIndex)
        6 -> FieldIndex.IndexOffset.a(left as MutableDocument, right as MutableDocument)
        7 -> TargetIndexMatcher.a(left as FieldFilter, right as FieldFilter)
        8 -> AsyncQueue.a(left as AsyncQueue.DelayedTask, right as AsyncQueue.DelayedTask)
        9 -> Util.a(left as Comparable<*>, right as Comparable<*>)
        11 -> InAppMessageStreamManager.u(left as CampaignItem, right as CampaignItem)

        14 -> {
            val a = left as TimedReport
            val b = right as TimedReport
            var isAfter = 0
            // While this reports a crash, isAfter stays 0 and all pairs compare equal.
            if (!CrashReporter.isCrashing(ReportProcessor::class.java)) {
                try {
                    val timeA = a.timestamp
                    if (timeA != null) {
                        val timeB = b.timestamp
                        if (timeB == null) {
                            isAfter = 1
                        } else if (timeB >= timeA) {
                            // For example, timeA 5 and timeB 9 give 1, so the report with the
                            // later timestamp, b, sorts first; equal timestamps give 0.
                            isAfter = if (timeB == timeA) 0 else 1
                        } else {
                            isAfter = -1
                        }
                    } else {
                        // With timeA null, a matches another null and otherwise sorts first.
                        isAfter = if (b.timestamp == null) 0 else -1
                    }
                } catch (e: Throwable) {
                    // The throwable is handed to CrashReporter rather than thrown, and isAfter
                    // keeps the value it held, 0 if none had been assigned yet.
                    CrashReporter.handleThrowable(e, ReportProcessor::class.java)
                }
            }
            isAfter
        }

        15 -> {
            val a = left as TimedReport
            val b = right as TimedReport

            val timeA = a.timestamp
            val timeB = b.timestamp

            when {
                // Gives the same outcomes as kind 14, but with no crash check and no catch, so a
                // throwable here propagates.
                timeA == null -> if (timeB == null) 0 else -1
                timeB == null -> 1
                // For example, timeA 9 and timeB 4 give -1, so a, the later report, comes first.
                timeB < timeA -> -1
                timeB == timeA -> 0
                else -> 1
            }
        }

        else -> {
            // Every unlisted kind, including 0, 10, 12 and 13, lands here and casts both values to
            // TimedRecord.
            val a = left as TimedRecord
            val b = right as TimedRecord
            val timeA = a.timestamp
            val timeB = b.timestamp
            // Same order as kind 14, applied to TimedRecord.
            when {
                timeA == null -> if (timeB == null) 0 else -1
                timeB == null -> 1
                timeB < timeA -> -1
                timeB == timeA -> 0
                else -> 1
            }
        }
    }
}
