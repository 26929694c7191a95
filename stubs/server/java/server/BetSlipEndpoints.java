package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: the bet slip (job 11) — coupon settings, the player's slip settings, playing
 * and saving a slip, and the play result over the socket ("create" → "message"). Playing checks
 * the selections' odds, the stake limits of the settings and the player's balance, then debits it.
 */
public final class BetSlipEndpoints implements StubServer.Endpoints {
    /** Odds changed since the slip was built (the app reloads them). */
    public static final String ODDS_CHANGED = "ER58";
    /** A selection can no longer be played (blocked or unknown odd). */
    public static final String BLOCKED = "ER346";
    public static final String INSUFFICIENT_BALANCE = "CS177";
    public static final String STAKE_OUT_OF_LIMITS = "CR230";

    private static final Map<String, JsonObject> slipSettings = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> playResults = new LinkedHashMap<>();

    /** The value of a coupon setting by name (data/coupon_settings.json); fallback when absent. */
    public static int setting(String name, int fallback) {
        for (JsonElement e : StubServer.json("coupon_settings.json").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            if (name.equals(s.get("name").getAsString()) && s.has("value") && !s.get("value").isJsonNull()) {
                return s.get("value").getAsInt();
            }
        }
        return fallback;
    }

    @Override
    public void register(StubServer server) {
        server.get("v2/coupon/settings", call -> call.ok(StubServer.json("coupon_settings.json")));

        server.get("v1/player/get-jalvedor-setting", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            call.ok(slipSettings(player));
        });
        server.post("v1/player/change-jalvedor-setting", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject body = call.json();
            JsonObject settings = slipSettings(player);
            for (String key : new String[]{"fastCoupon", "acceptHigher", "acceptAll"}) {
                if (body.has(key)) {
                    settings.addProperty(key, body.get(key).getAsBoolean());
                }
            }
            synchronized (slipSettings) {
                slipSettings.put(player.id, settings);
            }
            call.ok(settings);
        });

        server.post("v1/coupon/play", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject body = call.json();
            List<Coupons.Selection> selections = new ArrayList<>();
            JsonArray changed = new JsonArray();
            boolean blocked = false;
            boolean acceptHigher = body.has("acceptHigher") && body.get("acceptHigher").getAsBoolean();
            boolean acceptLower = body.has("acceptLower") && body.get("acceptLower").getAsBoolean();
            JsonArray events = body.has("events") ? body.getAsJsonArray("events") : new JsonArray();
            JsonArray responseEvents = new JsonArray();
            for (JsonElement e : events) {
                JsonObject s = e.getAsJsonObject();
                int eventId = s.get("eventId").getAsInt();
                long marketId = s.get("marketId").getAsLong();
                int outcomeNo = s.get("outcomeNo").getAsInt();
                double sent = s.get("eventOdd").getAsDouble();
                JsonObject odd = Events.get().odd(eventId, marketId, outcomeNo);
                if (odd == null || !"Active".equals(odd.get("s").getAsString())) {
                    blocked = true;
                } else {
                    double current = odd.get("o").getAsDouble();
                    boolean accepted = Math.abs(current - sent) < 0.005
                            || (current > sent && acceptHigher) || (current < sent && acceptLower);
                    if (!accepted) {
                        changed.add(eventId);
                    }
                    selections.add(new Coupons.Selection(eventId, marketId, outcomeNo,
                            s.has("bank") && s.get("bank").getAsBoolean()));
                }
                responseEvents.add(responseEvent(s, odd));
            }
            JsonObject errorData = new JsonObject();
            errorData.add("events", responseEvents);
            if (events.size() == 0) {
                call.error(400, BLOCKED, "Kuponunuzda maç bulunmuyor.", errorData);
                return;
            }
            if (blocked) {
                call.error(400, BLOCKED, "Kuponunuzdaki bazı maçlar oynanamıyor.", errorData);
                return;
            }
            if (changed.size() > 0) {
                call.error(400, ODDS_CHANGED, "Kuponunuzdaki oranlar değişti.", errorData);
                return;
            }
            int multiplier = Math.max(1, body.get("multiplier").getAsInt());
            int multipleCount = body.has("multiCouponCount") ? Math.max(1, body.get("multiCouponCount").getAsInt()) : 1;
            List<Integer> system = new ArrayList<>();
            if (body.has("system")) {
                body.getAsJsonArray("system").forEach(x -> system.add(x.getAsInt()));
            }
            double cost = Coupons.columns(selections, system).size() * multiplier * Coupons.COLUMN_PRICE;
            if (cost < setting("minimumCouponAmount", 0) || cost > setting("maximumCouponAmount", Integer.MAX_VALUE)
                    || (multipleCount > 1 && cost * multipleCount < setting("multipleCouponMinAmount", 0))) {
                call.error(400, STAKE_OUT_OF_LIMITS, "Kupon tutarı " + setting("minimumCouponAmount", 0) + " TL ile "
                        + setting("maximumCouponAmount", 0) + " TL arasında olmalıdır.", errorData);
                return;
            }
            if (!player.debit(cost * multipleCount)) {
                call.error(400, INSUFFICIENT_BALANCE, "Bakiyeniz yetersiz.", errorData);
                return;
            }
            JsonObject coupon = Coupons.get().add(player, "played", null, multiplier, multipleCount, system, selections);
            int couponId = coupon.get("id").getAsInt();
            JsonObject result = new JsonObject();
            result.addProperty("status", true);
            result.addProperty("message", "Kuponunuz oynandı.");
            result.add("errorCode", null);
            result.addProperty("couponId", couponId);
            result.add("multipleCouponHash", null);
            result.addProperty("multiplePlayedCount", multipleCount);
            result.addProperty("multipleFailedCount", 0);
            result.addProperty("multipleTotalCount", multipleCount);
            result.addProperty("multipleProcessOver", true);
            JsonArray socketEvents = new JsonArray();
            for (JsonElement e : responseEvents) {
                JsonObject se = e.getAsJsonObject().deepCopy();
                se.addProperty("eventState", se.get("eventState").getAsString());
                se.remove("isBlocked");
                socketEvents.add(se);
            }
            result.add("events", socketEvents);
            synchronized (playResults) {
                playResults.put(couponId, result);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("couponId", couponId);
            answer.addProperty("multipleCouponHash", "");
            answer.add("events", responseEvents);
            call.ok(answer);
        });

        server.get("v1/coupon/playResult/", call -> {
            JsonObject result;
            synchronized (playResults) {
                result = playResults.get(Integer.parseInt(call.pathAfter("v1/coupon/playResult/")));
            }
            if (result == null) {
                call.error(404, "PCR404", "Kupon bulunamadı.", null);
                return;
            }
            call.ok(result);
        });

        server.post("v1/coupon/save", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject body = call.json();
            List<Coupons.Selection> selections = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("events")) {
                JsonObject s = e.getAsJsonObject();
                int eventId = s.get("eventId").getAsInt();
                long marketId = s.get("marketId").getAsLong();
                int outcomeNo = s.get("outcomeNo").getAsInt();
                if (Events.get().odd(eventId, marketId, outcomeNo) == null) {
                    call.error(400, BLOCKED, "Kuponunuzdaki bazı maçlar bulunamadı.", null);
                    return;
                }
                selections.add(new Coupons.Selection(eventId, marketId, outcomeNo, s.get("bank").getAsBoolean()));
            }
            if (selections.isEmpty()) {
                call.error(400, BLOCKED, "Kuponunuzda maç bulunmuyor.", null);
                return;
            }
            List<Integer> system = new ArrayList<>();
            body.getAsJsonArray("system").forEach(x -> system.add(x.getAsInt()));
            String name = body.has("couponName") ? body.get("couponName").getAsString() : "";
            JsonObject coupon = Coupons.get().add(player, "saved", name, Math.max(1, body.get("multiplier").getAsInt()),
                    1, system, selections);
            JsonObject answer = new JsonObject();
            answer.addProperty("couponId", coupon.get("id").getAsInt());
            call.ok(answer);
        });

        // The app emits "create" with the coupon id once the play answer came; the result follows
        // as a "message" event (JalveDorSocketResponse).
        server.socket().on("create", (session, args) -> {
            int couponId = args.size() == 0 ? -1 : Integer.parseInt(args.get(0).getAsString());
            JsonObject result;
            synchronized (playResults) {
                result = playResults.get(couponId);
            }
            if (result == null) {
                result = new JsonObject();
                result.addProperty("status", false);
                result.addProperty("message", "Kupon bulunamadı.");
                result.addProperty("errorCode", "PCR404");
                result.addProperty("couponId", couponId);
                result.add("multipleCouponHash", null);
                result.addProperty("multiplePlayedCount", 0);
                result.addProperty("multipleFailedCount", 0);
                result.addProperty("multipleTotalCount", 0);
                result.addProperty("multipleProcessOver", true);
                result.add("events", new JsonArray());
            }
            session.emit("message", result);
        });
    }

    private static JsonObject slipSettings(Players.Player player) {
        synchronized (slipSettings) {
            JsonObject s = slipSettings.get(player.id);
            if (s == null) {
                s = new JsonObject();
                s.addProperty("fastCoupon", false);
                s.addProperty("acceptHigher", true);
                s.addProperty("acceptAll", false);
                slipSettings.put(player.id, s);
            }
            return s.deepCopy();
        }
    }

    /** JalveDorServerResponseEvent of a selection: its current odd and the odd the app sent. */
    private static JsonObject responseEvent(JsonObject selection, JsonObject odd) throws IOException {
        int eventId = selection.get("eventId").getAsInt();
        long marketId = selection.get("marketId").getAsLong();
        JsonObject event = Events.get().event(eventId);
        JsonObject market = Events.get().market(eventId, marketId);
        JsonObject type = market == null ? null : Events.get().marketType(market.get("t").getAsInt());
        JsonObject e = new JsonObject();
        e.addProperty("marketId", marketId);
        e.addProperty("marketName", type == null ? "" : type.get("n").getAsString());
        e.addProperty("mbc", market == null ? 1 : market.get("mb").getAsInt());
        e.addProperty("isBank", selection.has("bank") && selection.get("bank").getAsBoolean());
        e.addProperty("homeTeamName", event == null ? "" : event.get("h").getAsString());
        e.addProperty("awayTeamName", event == null ? "" : event.get("a").getAsString());
        e.addProperty("eventId", eventId);
        e.addProperty("eventName", event == null ? "" : event.get("n").getAsString());
        e.addProperty("eventDate", event == null ? "" : event.get("d").getAsString());
        e.addProperty("eventState", odd == null ? "Inactive" : odd.get("s").getAsString());
        e.addProperty("sgId", 0);
        e.addProperty("outComeNo", selection.get("outcomeNo").getAsInt());
        e.addProperty("outComeName", odd == null ? "" : odd.get("n").getAsString());
        e.addProperty("outCome", odd == null ? 0 : odd.get("o").getAsDouble());
        e.addProperty("outComeOriginal", selection.get("eventOdd").getAsDouble());
        e.addProperty("isBlocked", odd == null || !"Active".equals(odd.get("s").getAsString()));
        return e;
    }
}
