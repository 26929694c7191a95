package collections;

import kotlin.collections.CollectionsKt;

/** Size helpers in call form, as the Java screens call them. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The size of a collection, else 10 (a capacity hint for a list built from the items). */
    public static int collectionSize(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
