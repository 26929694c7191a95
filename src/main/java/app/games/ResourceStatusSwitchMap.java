/*
 * Builds a table at class initialization from each Status ordinal to a case number from 1 to 4,
 * from SUCCESS through NO_INTERNET_CONNECTION, for switches over Status values.
 */
package app.games;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

// Maps status ordinals to switch case indices; constants missing at runtime are skipped.
public abstract class ResourceStatusSwitchMap {
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;

    static {
        // Slots for any other Status constant keep 0 and so reach the default branch.
        int[] table = new int[Status.values().length];
        try {
            table[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.NO_INTERNET_CONNECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = table;
    }
}
