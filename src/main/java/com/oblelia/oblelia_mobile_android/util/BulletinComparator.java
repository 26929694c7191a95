/*
 * Raw Comparator whose kind picks both the element type and the sort key, so one class serves
 * league, item and market-odd lists. Passing elements of another type throws ClassCastException at
 * the cast.
 */
package com.oblelia.oblelia_mobile_android.util;

import com.oblelia.data.model.bulletin.BulletinLeague;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BulletinComparator implements Comparator {
    public final int kind;

    public BulletinComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Kinds 0, 2 and 3 sort BulletinLeague by priority ascending, and kind 4 or any other
        // value sorts BulletinMarketOdd by outcome number ascending. compareValues orders a null
        // key before any non-null one.
        switch (kind) {
            case 0:
                return ComparisonsKt.compareValues(((BulletinLeague) o1).getPriority(), ((BulletinLeague) o2).getPriority());
            case 1:
                // Descending by played count
                return ComparisonsKt.compareValues(((BulletinItem) o2).getPlayedCount(), ((BulletinItem) o1).getPlayedCount());
            case 2:
                return ComparisonsKt.compareValues(((BulletinLeague) o1).getPriority(), ((BulletinLeague) o2).getPriority());
            case 3:
                return ComparisonsKt.compareValues(((BulletinLeague) o1).getPriority(), ((BulletinLeague) o2).getPriority());
            case 4:
                return ComparisonsKt.compareValues(((BulletinMarketOdd) o1).getOutComeNo(), ((BulletinMarketOdd) o2).getOutComeNo());
            default:
                return ComparisonsKt.compareValues(((BulletinMarketOdd) o1).getOutComeNo(), ((BulletinMarketOdd) o2).getOutComeNo());
        }
    }
}
