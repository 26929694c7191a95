/*
 * Maps each in-app section to the path string used to reach it from a deep link, in the same shape
 * as PageRoute: one host is stored per constant and read back through getHost. The entries are
 * exposed in declaration order through a list built once when the class loads.
 */
package app.deeplink;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionRoute {
    Profile("profil"),
    /**
     * Several values repeat PageRoute's hosts (ayarlar, sifremi-unuttum, sonuclar,
     * canli-sonuclar), so a lookup by string has to know which of the two enums it is searching.
     */
    Settings("ayarlar"),
    AppSettings("uygulama-ayarlari"),
    EventDetail("mac-detayi"),
    EventDetailLive("canli-mac-detayi"),
    Player("kullanici"),
    AboutUs("hakkimizda"),
    Bank("banka-islemleri"),
    MemberActivation("aktivasyon"),
    Phone("telefon"),
    Mail("e-posta"),
    ChangePassword("sifre"),
    Identifier("kimlik"),
    Notifications("bildirimler"),
    ForgotPassword("sifremi-unuttum"),
    SuperLottery("super-piyango"),
    BuySuperLotteryTicket("bilet-al"),
    FeedDetail("kupon-detayi"),
    FeedShare("kupon-paylas"),
    Results("sonuclar"),
    LiveResults("canli-sonuclar"),
    LiveStreamingList("canli-izle"),
    TakeMoney("para-cekme"),
    Deposit("para-yatırma"),
    AccountTransaction("hesap-hareketleri"),
    MyAccounts("hesaplarim"),
    Campaigns("kampanyalar"),
    BelraBex("solraVexOyna"),
    BetLeader("eniyiler"),
    MostPlayed("encokoynananlar"),
    Analysis("iddaaanaliz"),
    WorldCup("tutturnuva"),
    SocialCoupons("sosyal-kuponlar"),
    SocialBests("en-iyiler"),
    SocialPopularBets("populer-bahisler"),
    PromoCode("promocode"),
    Promotion("promosyon"),
    Raffle("esya-piyangosu"),
    AccountInformation("hesap-ayarlari"),
    SecuritySettings("guvenlik-ayarlari"),
    ContactInfo("iletisim-bilgileri"),
    EvneTia("sans-oyunlari"),
    ScratchCardList("oyna-kazan"),
    ScratchCardListMyCards("satin-aldiklarim"),
    CardScratch("kart-kazima"),
    Limits("limitler"),
    SelfExclusion("kendini-sinirla"),
    Agreements("sozlesmeler");

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of the
     * fresh array that each values() call allocates.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String host;

    SectionRoute(String host) {
        this.host = host;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getHost() {
        return host;
    }
}
