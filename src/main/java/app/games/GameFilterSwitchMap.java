/*
 * Builds a lookup once, at class initialization, from each GameFilterType ordinal to a case number
 * from 1 to 4. Switch statements use these numbers in place of the constants themselves.
 */
package app.games;

import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList;

// Maps filter type ordinals to switch case indices; constants missing at runtime are skipped.
public abstract class GameFilterSwitchMap {
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$widgets$games_of_chance$game_filter_list$GamesOfChancesGameFilterHorizontalList$FilterType;

    static {
        // The table is sized to the constant count at runtime, so every ordinal falls inside it. A
        // slot left unset stays 0, which matches no case and falls to the switch's default. For
        // example, NONE maps to 4.
        int[] table = new int[GamesOfChancesGameFilterHorizontalList.GameFilterType.values().length];
        try {
            table[GamesOfChancesGameFilterHorizontalList.GameFilterType.FAVORITE_GAMES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[GamesOfChancesGameFilterHorizontalList.GameFilterType.POPULAR_GAMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[GamesOfChancesGameFilterHorizontalList.GameFilterType.NEW_GAMES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[GamesOfChancesGameFilterHorizontalList.GameFilterType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblelia$oblelia_mobile_android$widgets$games_of_chance$game_filter_list$GamesOfChancesGameFilterHorizontalList$FilterType = table;
    }
}
