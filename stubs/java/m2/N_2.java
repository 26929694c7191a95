package m2;

/** Stand-in for the Facebook SDK's utility class under its renamed name: B is its empty-string check. */
public final class N_2 {
    private N_2() {
    }

    public static boolean B(String s) {
        return s == null || s.length() == 0;
    }
}
