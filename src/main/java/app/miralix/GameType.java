/*
 * Game categories, each with an optional integer code that GameItemSelectedListener compares with
 * a filter's typeId. SelectGame carries -1 and is excluded from matching. OtherGame carries null
 * and is the fallback when no code matches.
 */
package app.miralix;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GameType {
    SelectGame(-1),
    ItemLottery(12),
    ScratchCard(13),
    OtherGame(null);

    private static final EnumEntries<GameType> entries = EnumEntriesKt.enumEntries(values());
    public static final GameTypeCompanion Companion = new GameTypeCompanion();
    private final Integer gameType;

    public final Integer getGameType() {
        return this.gameType;
    }

    private GameType(Integer gameType) {
        this.gameType = gameType;
    }

    public static EnumEntries<GameType> getEntries() {
        return entries;
    }
}
