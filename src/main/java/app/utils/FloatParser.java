package app.utils;

import kotlin.text.StringsKt;

/** Number parsing in call form, as the Java screens call it. */
public final class FloatParser {
    private FloatParser() {
    }

    /** The number the text holds, or null when it holds none. */
    public static Float parseOrNull(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
