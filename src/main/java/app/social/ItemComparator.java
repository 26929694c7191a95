/*
 * Implements many unrelated orderings in one Comparator and picks one by the integer type fixed at
 * construction. compare casts both arguments to the class that case expects and orders them by one
 * field or a short chain of fields. Most cases use Kotlin's compareValues, which ranks null below
 * any non-null value. Type numbers with no case, such as 10 or 16, fall to the default, which
 * orders BulletinLeague priority exactly as case 1 does. An instance must only be given elements
 * of the class its case casts to, or compare throws ClassCastException.
 */
package app.social;

import androidx.core.view.ViewCompat;

import android.net.wifi.ScanResult;
import android.view.View;

import com.google.protobuf.ByteString;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.oblelia.data.model.bulletin.BulletinLeague;
import com.oblelia.oblelia_mobile_android.vo.EventType;
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisOdd;
import com.oblelia.oblelia_mobile_android.vo.banner.BannerEventMarketOdd;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLiveScore;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes;
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    /**
     * Set once at construction and used to pick the switch branch, so an instance always applies
     * the same ordering.
     */
    public final int type;

    /** Bulletin items by start time, earliest first. */
    public static final ItemComparator EVENT_START_ASCENDING = new ItemComparator(24);

    /** The same order, under the name the popular bets tab filter uses. */
    public static final ItemComparator TIMESTAMP_ASCENDING = EVENT_START_ASCENDING;

    public ItemComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Starts at -1 so that case 8 can return it unchanged when the first file is newer.
        int order = -1;
        int playTimeValue = 0;
        switch (this.type) {
            case 0:
                return ComparisonsKt.compareValues(((BulletinDateData) obj).getDate(), ((BulletinDateData) obj2).getDate());
            case 1:
                return ComparisonsKt.compareValues(((BulletinLeague) obj).getPriority(), ((BulletinLeague) obj2).getPriority());
            case 2:
                // The arguments are swapped, so items with a higher played count come first. Case
                // 3 gives the same order.
                return ComparisonsKt.compareValues(((BulletinItem) obj2).getPlayedCount(), ((BulletinItem) obj).getPlayedCount());
            case 3:
                return ComparisonsKt.compareValues(((BulletinItem) obj2).getPlayedCount(), ((BulletinItem) obj).getPlayedCount());
            case 4:
                View view = (View) obj;
                View view2 = (View) obj2;
                float firstValue = ViewCompat.getZ(view);
                float secondValue = ViewCompat.getZ(view2);
                // Higher elevation sorts first. For example, Z values 4 and 2 give -1, which puts
                // the view at 4 ahead.
                if (firstValue > secondValue) {
                    return -1;
                }
                if (firstValue < secondValue) {
                    return 1;
                }
                return 0;
            case 5:
                return ComparisonsKt.compareValues(((BannerEventMarketOdd) obj).getOutcomeNo(), ((BannerEventMarketOdd) obj2).getOutcomeNo());
            case 6:
                return ComparisonsKt.compareValues(((BannerEventMarketOdd) obj).getOutcomeNo(), ((BannerEventMarketOdd) obj2).getOutcomeNo());
            case 7:
                return ComparisonsKt.compareValues(((BannerEventMarketOdd) obj).getOutcomeNo(), ((BannerEventMarketOdd) obj2).getOutcomeNo());
            case 8:
                // Newest file first. A difference of 500 keeps order at -1, a difference of 0
                // gives 0, and a negative difference gives 1. Checking the sign avoids narrowing
                // the long to an int.
                long lastModified = ((File) obj).lastModified() - ((File) obj2).lastModified();
                if (lastModified <= 0) {
                    order = lastModified == 0 ? 0 : 1;
                }
                return order;
            case 9:
                // Same newest-first order as case 8, done with Long.compare and the arguments
                // swapped.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 11:
                // Ascending by the first element, so each array needs at least one element.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 12:
                return ComparisonsKt.compareValues(((AnalysisOdd) obj).getOutcomeNo(), ((AnalysisOdd) obj2).getOutcomeNo());
            case 13:
                // Ascending by top edge, so views placed higher in their parent come first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 14:
                // Uses the natural ordering of the elements, so both must be mutually Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 15:
                ByteString first = (ByteString) obj;
                ByteString second = (ByteString) obj2;
                ByteString.ByteIterator firstBytes = first.iterator();
                ByteString.ByteIterator secondBytes = second.iterator();
                // unsigned byte-by-byte comparison, then by length
                while (firstBytes.hasNext() && secondBytes.hasNext()) {
                    // Masking with 255 treats each byte as 0 to 255, so 0x80 (128) sorts after
                    // 0x7F (127) even though 0x80 is negative as a Java byte.
                    int result = Integer.valueOf(firstBytes.nextByte() & 255).compareTo(Integer.valueOf(secondBytes.nextByte() & 255));
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached only when one string is a prefix of the other, so the shorter one sorts
                // first. Equal content and equal length give 0.
                return Integer.valueOf(first.size()).compareTo(Integer.valueOf(second.size()));
            case 17:
                // Descending by confidence, so the most confident activity comes first.
                return ((DetectedActivity) obj2).getConfidence() - ((DetectedActivity) obj).getConfidence();
            case 18:
                ScanResult scanResult = (ScanResult) obj;
                ScanResult scanResult2 = (ScanResult) obj2;
                // Older scans sort first. The sign of the long difference is used instead of a
                // cast, so large gaps keep their sign. Ties fall to signal level ascending, then
                // to BSSID text, then to SSID text.
                long timestampDiff = scanResult.timestamp - scanResult2.timestamp;
                if (timestampDiff != 0) {
                    return timestampDiff > 0 ? 1 : -1;
                }
                int levelDiff = scanResult.level - scanResult2.level;
                if (levelDiff != 0) {
                    return levelDiff;
                }
                int bssidOrder = scanResult.BSSID.compareTo(scanResult2.BSSID);
                return bssidOrder != 0 ? bssidOrder : scanResult.SSID.compareTo(scanResult2.SSID);
            case 19:
                // Cases 19 and 20 both order event types by sport priority, lowest first.
                return ComparisonsKt.compareValues(((EventType) obj).getSportPriority(), ((EventType) obj2).getSportPriority());
            case 20:
                return ComparisonsKt.compareValues(((EventType) obj).getSportPriority(), ((EventType) obj2).getSportPriority());
            case 21:
                return ComparisonsKt.compareValues(((BulletinItem) obj).getLeaguePriority(), ((BulletinItem) obj2).getLeaguePriority());
            case 22:
                // Ascending by event type id, with nulls first.
                return ComparisonsKt.compareValues(((BulletinItem) obj).getEventTypeId(), ((BulletinItem) obj2).getEventTypeId());
            case 23:
                // Cases 23, 25 and 26 all order long-term types by priority, lowest first.
                return ComparisonsKt.compareValues(((BulletinLongTermTypes) obj).getPriority(), ((BulletinLongTermTypes) obj2).getPriority());
            case 24:
                // Earliest event date first; the EVENT_START_ASCENDING and TIMESTAMP_ASCENDING
                // constants use this case.
                return ComparisonsKt.compareValues(((BulletinItem) obj).getEventDate(), ((BulletinItem) obj2).getEventDate());
            case 25:
                return ComparisonsKt.compareValues(((BulletinLongTermTypes) obj).getPriority(), ((BulletinLongTermTypes) obj2).getPriority());
            case 26:
                return ComparisonsKt.compareValues(((BulletinLongTermTypes) obj).getPriority(), ((BulletinLongTermTypes) obj2).getPriority());
            case 27:
                // live items are keyed by play time, others by event date
                BulletinItem bulletinItem = (BulletinItem) obj2;
                BulletinLiveScore liveScore = bulletinItem.getLiveScore();
                long rightKey;
                if ((liveScore != null ? liveScore.getPlayTime() : null) != null) {
                    BulletinLiveScore currentLiveScore = bulletinItem.getLiveScore();
                    Integer playTime;
                    if (currentLiveScore != null && (playTime = currentLiveScore.getPlayTime()) != null) {
                        rightKey = playTime;
                    } else {
                        rightKey = 0;
                    }
                } else {
                    rightKey = bulletinItem.getEventDate();
                }
                BulletinItem bulletinItem2 = (BulletinItem) obj;
                BulletinLiveScore liveScore2 = bulletinItem2.getLiveScore();
                long leftKey;
                if ((liveScore2 != null ? liveScore2.getPlayTime() : null) != null) {
                    BulletinLiveScore currentLiveScore2 = bulletinItem2.getLiveScore();
                    if (currentLiveScore2 != null) {
                        Integer playTime2 = currentLiveScore2.getPlayTime();
                        if (playTime2 != null) {
                            playTimeValue = playTime2;
                        }
                    }
                    // playTimeValue stays 0 only if the play time is gone by the second
                    // getLiveScore call. The right-hand key falls back to 0 in the same way.
                    leftKey = playTimeValue;
                } else {
                    leftKey = bulletinItem2.getEventDate();
                }
                // The keys are reversed. A left key of 30 and a right key of 75 give a positive
                // result, so the item keyed 75 sorts ahead.
                return ComparisonsKt.compareValues(Long.valueOf(rightKey), Long.valueOf(leftKey));
            case 28:
                // Orders event types from the util package by priority, lowest first.
                return ComparisonsKt.compareValues(((BulletinEventType) obj).getPriority(), ((BulletinEventType) obj2).getPriority());
            default:
                return ComparisonsKt.compareValues(((BulletinLeague) obj).getPriority(), ((BulletinLeague) obj2).getPriority());
        }
    }
}
