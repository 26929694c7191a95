/*
 * Enumerates betting markets, each pairing a numeric market id with an optional line value.
 * Several constants share one id and differ only by that line, so the id alone does not always
 * identify a constant.
 */
package app.bulletin5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BetMarket {
    MacSonucu(1, null),
    CifteSans(132, null),

    /**
     * Market id 141 appears three times, and only the line string (1.5, 2.5, 3.5) tells these
     * constants apart; id 100 is shared the same way below.
     */
    AltUst15(141, "1.5"),
    AltUst25(141, "2.5"),
    AltUst35(141, "3.5"),

    IlkYariSonucu(128, null),
    IlkYariAltUst05(100, "0.5"),
    IlkYariAltUst15(100, "1.5"),

    KarsilikliGol(129, null),
    IlkYariMacSonucu(130, null),
    ToplamGol(61, null),

    BasketbolMacSonucu(2, null),
    ToplamSayi(154, null),
    HandikapMacSonucu(153, null),

    HandikapMacSonucuLive(583, null),

    BasketbolIlkYariSonucu(706, null),
    EvSahibiAltUst(704, null),
    DeplasmanAlutUst(705, null),

    CanliMacSonucu(301, null),
    CanliAltiUstu(311, null),
    CanliIlkYariAU(360, null),
    CanliIlkYariSonucu(344, null),
    CanliKarisikliGol(428, null),
    CanliSiradakiGoluKimAtar(331, null),

    CanliEvSahibiAU(500, null),
    CanliDeplasmanAU(504, null),
    CanliKornerSayisiAU(508, null),
    CanliIlkYariKornerAU(222, null),
    CanliMacinGeriKalaniniKimKazanir(320, null),

    CanliBasketbolMacSonucu(368, null),
    CanliBasketbolIlkYariSonucu(708, null),
    CanliToplamSayiAU(437, null),
    CanliBasketbolIlkYariAU(361, null),
    CanliBasketbolEvSahibiAU(737, null),
    CanliBasketbolDeplasmanAU(738, null);

    /**
     * Built once at class load from values(), and getEntries() returns this same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int marketId;
    /**
     * Null for markets with no line value, so callers must handle null before using it.
     */
    private final String specialOddValue;

    BetMarket(int marketId, String specialOddValue) {
        this.marketId = marketId;
        this.specialOddValue = specialOddValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMarketId() {
        return marketId;
    }

    public final String getSpecialOddValue() {
        return specialOddValue;
    }
}
