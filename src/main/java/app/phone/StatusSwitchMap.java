/*
 * Builds a table from each Status ordinal to a case number: SUCCESS 1, ERROR 2, LOADING 3, and any
 * other constant 0.
 */
package app.phone;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class StatusSwitchMap
{
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;
    
    static {
        final int[] mapping = new int[Status.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
        // stays 0 instead of failing class setup.
        try {
            mapping[Status.SUCCESS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.ERROR.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.LOADING.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = mapping;
    }
}
