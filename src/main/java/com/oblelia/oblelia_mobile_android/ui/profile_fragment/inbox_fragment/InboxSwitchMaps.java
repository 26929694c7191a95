/*
 * When the class loads, it builds two lookup arrays indexed by enum ordinal. Three InboxType
 * constants map to 1, 2 and 3, two Status constants map to 1 and 2, and every other ordinal stays
 * 0.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment;

import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

// Lookup tables from enum ordinals to switch case numbers.
public abstract class InboxSwitchMaps {
    public static final int[] INBOX_TYPE_MAP;
    public static final int[] STATUS_MAP;

    static {
        // The array is sized from values(), so it covers every constant. If a named constant does
        // not exist at run time, the NoSuchFieldError is swallowed and that entry stays 0.
        int[] inboxTypes = new int[InboxType.values().length];
        try {
            inboxTypes[InboxType.KAMPANYALAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            inboxTypes[InboxType.DUYURULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            inboxTypes[InboxType.MESAJLAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        INBOX_TYPE_MAP = inboxTypes;
        // If SUCCESS has ordinal 0, then statuses[0] becomes 1. Any Status besides SUCCESS and
        // ERROR maps to 0.
        int[] statuses = new int[Status.values().length];
        try {
            statuses[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        STATUS_MAP = statuses;
    }
}
