/*
 * Builds a table that maps each RelationType ordinal to a case number for switch statements: 1 for
 * FOLLOWING, 2 FOLLOWERS, 3 WATCHING, 4 WAITING.
 */
package app.coupon3;

import relations.RelationType;

public abstract class RelationTypeMapping {
    public static final int[] $SwitchMap$relations$RelationType;

    static {
        int[] map = new int[RelationType.values().length];
        // Each lookup has its own try, so a missing constant leaves its slot at 0, which matches
        // no case, instead of failing class setup.
        try {
            map[RelationType.FOLLOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RelationType.FOLLOWERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RelationType.WATCHING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RelationType.WAITING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$relations$RelationType = map;
    }
}
