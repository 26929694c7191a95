package Ab;

/** Stand-in for a renamed logging library's entry point that the screens call with no arguments; it logs nothing. */
public final class a {
    private a() {
    }

    public static void a() {
    }
}
