/*
 * Builds two ordinal lookup tables for switch statements: Status maps SUCCESS to 1, LOADING to 2
 * and ERROR to 3, and Category maps TC to 1, OTHER to 2 and EMPTY to 3. A constant that is not
 * listed keeps the value 0.
 */
package category;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;
    public static final int[] $SwitchMap$category$Category;

    static {
        // The table is sized from values() at class load, so a constant added later still gets a
        // slot, holding 0.
        int[] statusMap = new int[Status.values().length];
        try {
            statusMap[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[Status.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = statusMap;
        // For example, Category.OTHER has ordinal 1, so categoryMap[1] becomes 2.
        int[] categoryMap = new int[Category.values().length];
        try {
            categoryMap[Category.TC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$category$Category = categoryMap;
    }
}
