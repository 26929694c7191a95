package collections;

import java.util.Collections;
import java.util.List;

/** The shared empty list, as the Java screens read it. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
