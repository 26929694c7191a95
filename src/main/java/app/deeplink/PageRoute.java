/*
 * Maps each top-level in-app page to the host string that identifies it in a deep link. The
 * constructor stores that string and getHost returns it unchanged; getEntries exposes the
 * constants in declaration order.
 */
package app.deeplink;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageRoute {
    PreEvent("bulten"),
    AddToCoupon("add-to-coupon"),
    Resuls("sonuclar"),
    Social("sosyal"),
    NotFound("Geçersiz url"),
    FullScreen("full-screen"),
    EvtaVio("kuponlarim"),
    LiveEvent("canli-bulten"),
    LiveResults("canli-sonuclar"),
    Register("kullanici-kayit"),
    Login("giris-yap"),
    ForgotPassword("sifremi-unuttum"),
    Settings("ayarlar"),
    LiveHelp("canli-yardim"),
    WebContent("icerik");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String host;

    PageRoute(String host) {
        this.host = host;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getHost() {
        return host;
    }
}
