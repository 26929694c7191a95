/*
 * Gathers int arrays in one place: four fields alias the generated R.styleable arrays, and twelve
 * literal arrays are filled once by the static block when the class first loads.
 */
package app.bootstrap;

/**
 * Abstract with only static fields, so it is read through the class itself.
 */
public abstract class StyleableAttrs
{
    /** The attributes of the EmptyState widget, in the order it reads them (res/values/attrs_toolkit.xml). */
    public static final int[] EmptyState = com.oblelia.oblelia_mobile_android.R.styleable.EmptyState;
    /** SolraVexView, LotteryView (res/values/attrs_toolkit.xml). */
    public static final int[] couponCardAttrs = com.oblelia.oblelia_mobile_android.R.styleable.CouponCard;
    /** SolraVexColumnView. */
    public static final int[] solraVexColumnAttrs = com.oblelia.oblelia_mobile_android.R.styleable.SolraVexColumn;
    /** EventItemComponent, LiveEventItemComponent. */
    public static final int[] eventComponentAttrs = com.oblelia.oblelia_mobile_android.R.styleable.EventComponent;
    /**
     * The final modifier fixes only the reference; elements of these arrays can still be written,
     * and any such write is seen by every reader.
     */
    public static final int[] attrGroup1;
    public static final int[] attrGroup2;
    public static final int[] attrGroup3;
    public static final int[] attrGroup4;
    public static final int[] attrGroup5;
    public static final int[] attrGroup6;
    public static final int[] attrGroup7;
    public static final int[] attrGroup8;
    public static final int[] attrGroup9;
    public static final int[] attrGroup10;
    public static final int[] attrGroup11;
    public static final int[] attrGroup12;
    
    static {
        // Every literal array below lists its values in ascending order, from one value in
        // attrGroup6 up to thirty-two in attrGroup7.
        attrGroup1 = new int[] { 2130968775, 2130969329, 2130969649 };
        attrGroup2 = new int[] { 2130969042, 2130969770, 2130969930, 2130970085 };
        // Fourteen consecutive values, each one greater than the one before.
        attrGroup3 = new int[] { 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832 };
        attrGroup4 = new int[] { 2130968945, 2130968946, 2130968947 };
        attrGroup5 = new int[] { 2130968644, 2130968982 };
        attrGroup6 = new int[] { 2130969312 };
        // Thirty-two consecutive values from the first to the last.
        attrGroup7 = new int[] { 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020 };
        // Sixteen ascending values with gaps, unlike the consecutive runs in attrGroup3 and
        // attrGroup7.
        attrGroup8 = new int[] { 2130968597, 2130968599, 2130968622, 2130968630, 2130968631, 2130968669, 2130968736, 2130969283, 2130969286, 2130969726, 2130969727, 2130969728, 2130969729, 2130969757, 2130969758, 2130969761 };
        attrGroup9 = new int[] { 2130969330, 2130969633, 2130969903 };
        attrGroup10 = new int[] { 2130969775, 2130969776 };
        attrGroup11 = new int[] { 2130968921, 2130969871 };
        attrGroup12 = new int[] { 16842752, 16842970, 2130969662, 2130969665, 2130969997, 2130970002 };
    }
}
