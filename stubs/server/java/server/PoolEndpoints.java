/*
 * Serves the football-pool routes from belrabex.json, rebuilding each program on every request
 * with dates offset from the current time by its inDays pair and, for the resulted one, scores
 * made up from each result ("1" gives 2-1, "0" gives 1-1, "2" gives 0-1). Play and save share one
 * path: every panel must have one pick row per active match, a panel's columns are the product of
 * its non-dash pick characters, and the cost is columns × multiplier × belraBexMinStake (for
 * example, 13 single picks and two "1-2" rows make 4 columns, so a multiplier of 3 at a stake of 1
 * costs 12). Only play takes the cost from the player's real money and sends a notification.
 * Coupons and their owners sit in two static maps guarded by the coupons lock, which the cancel,
 * detail and my-bets readers also take, and cancelling a played coupon gives its cost back.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server: the football pool (job 13) — the active program, past programs and their
 * results, playing, saving and cancelling a pool coupon, and the pool coupons of the my-bets
 * screen. A coupon is up to four panels, each a 15-match row of picks ("1-2" picks home and away);
 * its columns are the products of the picks per match, priced at belraBexMinStake each.
 */
public final class PoolEndpoints implements StubServer.Endpoints {
    private static final Map<Integer, JsonObject> coupons = new LinkedHashMap<>();
    private static final Map<Integer, String> owners = new LinkedHashMap<>();
    private static int nextId = 9001;

    @Override
    public void register(StubServer server) {
        server.get("v1/belrabex/active-program", call -> call.ok(program(data().getAsJsonObject("active"), false)));
        server.get("v1/belrabex/programs", call -> {
            JsonArray list = new JsonArray();
            for (String key : new String[]{"active", "resulted"}) {
                JsonObject p = program(data().getAsJsonObject(key), "resulted".equals(key));
                JsonObject item = new JsonObject();
                for (String f : new String[]{"id", "startDate", "endDate", "resulted"}) {
                    item.add(f, p.get(f));
                }
                list.add(item);
            }
            call.ok(list);
        });
        server.get("v1/belrabex/result", call -> {
            JsonObject resulted = program(data().getAsJsonObject("resulted"), true);
            String date = call.query("date");
            if (date != null && !date.isEmpty() && !resulted.get("startDate").getAsString().startsWith(date)
                    && !resulted.get("id").getAsString().equals(date)) {
                call.error(404, "BX404", "Bu tarihte sonuçlanan program yok.", null);
                return;
            }
            call.ok(resulted);
        });
        server.post("v1/belrabex/play", call -> play(call, true));
        server.post("v1/belrabex/save", call -> play(call, false));
        server.post("v1/belrabex/cancel", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int id = call.json().get("couponId").getAsInt();
            synchronized (coupons) {
                JsonObject c = coupons.get(id);
                if (c == null || !player.id.equals(owners.get(id))) {
                    call.error(404, "BX404", "Kupon bulunamadı.", null);
                    return;
                }
                if (!c.get("showCancelButton").getAsBoolean()) {
                    call.error(400, "BX410", "Bu kupon iptal edilemez.", null);
                    return;
                }
                if ("played".equals(c.get("state").getAsString())) {
                    player.credit(c.get("cost").getAsDouble());
                }
                c.addProperty("state", "cancelled");
                c.addProperty("showCancelButton", false);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("couponId", id);
            call.ok(answer);
        });
        server.get("v1/coupon/solravex/", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int id = Integer.parseInt(call.pathAfter("v1/coupon/solravex/"));
            JsonObject c;
            synchronized (coupons) {
                c = coupons.get(id);
                c = c != null && player.id.equals(owners.get(id)) ? c.deepCopy() : null;
            }
            if (c == null) {
                call.error(404, "BX404", "Kupon bulunamadı.", null);
                return;
            }
            call.ok(detail(c));
        });
    }

    private static JsonObject data() {
        return StubServer.json("belrabex.json").getAsJsonObject();
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** BelraBexResult of a program of the data file; a resulted one carries scores and winners. */
    static JsonObject program(JsonObject seed, boolean resulted) {
        long now = System.currentTimeMillis();
        JsonArray days = seed.getAsJsonArray("inDays");
        long start = now + days.get(0).getAsLong() * 86400000L;
        long end = now + days.get(1).getAsLong() * 86400000L;
        JsonObject p = new JsonObject();
        p.addProperty("id", seed.get("id").getAsString());
        p.addProperty("startDate", date(start));
        p.addProperty("endDate", date(end));
        p.addProperty("resulted", resulted);
        p.addProperty("done", resulted);
        JsonArray events = new JsonArray();
        JsonArray matches = seed.getAsJsonArray("matches");
        for (int i = 0; i < matches.size(); i++) {
            JsonObject m = matches.get(i).getAsJsonObject();
            JsonObject e = new JsonObject();
            JsonObject rate = new JsonObject();
            JsonArray r = m.getAsJsonArray("rates");
            rate.addProperty("homeTeamRate", r.get(0).getAsDouble());
            rate.addProperty("drawRate", r.get(1).getAsDouble());
            rate.addProperty("awayTeamRate", r.get(2).getAsDouble());
            e.add("playRate", rate);
            e.addProperty("id", seed.get("id").getAsString() + "-" + (i + 1));
            e.addProperty("code", i + 1);
            e.addProperty("homeTeamName", m.get("home").getAsString());
            e.addProperty("visitorTeamName", m.get("away").getAsString());
            String result = resulted ? seed.getAsJsonArray("results").get(i).getAsString() : null;
            e.addProperty("scoreHome", result == null ? null : "2".equals(result) ? 0 : "0".equals(result) ? 1 : 2);
            e.addProperty("scoreVisitor", result == null ? null : "1".equals(result) ? 1 : "0".equals(result) ? 1 : 1);
            e.addProperty("result", result);
            e.addProperty("drawDate", date(end));
            e.addProperty("eventDate", date(start + i * 3600000L));
            e.addProperty("programId", seed.get("id").getAsString());
            e.addProperty("homeTeamWin", "1".equals(result));
            e.addProperty("equalsWin", "0".equals(result));
            e.addProperty("visitorTeamWin", "2".equals(result));
            e.addProperty("selectCount", 0);
            events.add(e);
        }
        p.add("events", events);
        JsonArray prizes = new JsonArray();
        for (JsonElement pe : data().getAsJsonArray("prizes")) {
            JsonObject prize = new JsonObject();
            prize.addProperty("type", pe.getAsJsonArray().get(0).getAsInt());
            prize.addProperty("prize", pe.getAsJsonArray().get(1).getAsDouble());
            prize.addProperty("winnerCount", resulted ? 3 * (16 - pe.getAsJsonArray().get(0).getAsInt()) : 0);
            prizes.add(prize);
        }
        p.add("prizes", prizes);
        return p;
    }

    /** Columns of one panel: the product of the picks of each match ("1-2" counts 2). */
    static int panelColumns(JsonArray panel) {
        int columns = 1;
        for (JsonElement item : panel) {
            int picks = 0;
            for (char ch : item.getAsJsonObject().get("value").getAsString().toCharArray()) {
                if (ch != '-') {
                    picks++;
                }
            }
            columns *= picks;
        }
        return columns;
    }

    private static void play(StubServer.Call call, boolean play) throws java.io.IOException {
        Players.Player player = Players.get().authenticated(call);
        if (player == null) return;
        JsonObject body = call.json();
        int matchCount = data().getAsJsonObject("active").getAsJsonArray("matches").size();
        JsonArray panels = body.has("selectionList") ? body.getAsJsonArray("selectionList") : new JsonArray();
        int columns = 0;
        for (JsonElement panel : panels) {
            if (panel.getAsJsonArray().size() != matchCount) {
                call.error(400, "BX400", "Her maç için en az bir tahmin yapmalısınız.", null);
                return;
            }
            columns += panelColumns(panel.getAsJsonArray());
        }
        if (panels.size() == 0 || columns == 0) {
            call.error(400, "BX400", "Her maç için en az bir tahmin yapmalısınız.", null);
            return;
        }
        int multiplier = Math.max(1, body.get("multiplier").getAsInt());
        double cost = columns * multiplier * (double) BetSlipEndpoints.setting("belraBexMinStake", 1);
        if (columns > BetSlipEndpoints.setting("belraBexMaxColumn", Integer.MAX_VALUE)
                || cost > BetSlipEndpoints.setting("belraBexMaxStake", Integer.MAX_VALUE)) {
            call.error(400, "BX401", "Kupon tutarı üst sınırı aşıyor.", null);
            return;
        }
        if (play && !player.debit(cost)) {
            call.error(400, BetSlipEndpoints.INSUFFICIENT_BALANCE, "Bakiyeniz yetersiz.", null);
            return;
        }
        JsonObject program = program(data().getAsJsonObject("active"), false);
        JsonObject c = new JsonObject();
        int id;
        synchronized (coupons) {
            id = nextId++;
        }
        long first = System.currentTimeMillis() / 1000 + 2 * 86400;
        c.addProperty("id", id);
        c.addProperty("name", body.has("couponName") && !body.get("couponName").isJsonNull() ? body.get("couponName").getAsString() : null);
        c.addProperty("code", String.valueOf(400000 + id));
        c.add("multipleCodes", new JsonArray());
        c.addProperty("typeId", 4);
        c.addProperty("state", play ? "played" : "saved");
        // Coupon.date is the moment played, in seconds (as BetView reads it).
        c.addProperty("playedAt", System.currentTimeMillis() / 1000);
        c.addProperty("date", String.valueOf(c.get("playedAt").getAsLong()));
        c.addProperty("firstEventDate", first);
        c.addProperty("lastEventDate", first + 2 * 86400);
        c.addProperty("cost", cost);
        c.addProperty("multipleCost", (int) Math.round(cost));
        c.addProperty("prize", 0);
        c.addProperty("outCome", 0);
        c.add("system", new JsonArray());
        c.addProperty("columnCount", columns);
        c.addProperty("maxOutCome", 0);
        c.addProperty("maxWinAmount", 0);
        c.addProperty("multipleCount", 1);
        c.addProperty("hasLiveEvent", false);
        c.addProperty("hasLongTerms", false);
        c.addProperty("showCancelButton", play);
        c.addProperty("showShareButton", false);
        c.addProperty("showAddCouponButton", false);
        c.addProperty("eventCount", matchCount);
        c.add("sourcePlayerName", null);
        c.addProperty("drawDate", program.get("endDate").getAsString());
        c.addProperty("multiplier", multiplier);
        c.add("combinations", new JsonArray());
        c.add("eventData", null);
        c.add("couponInformation", new JsonArray());
        c.add("panels", panels);
        c.addProperty("programId", program.get("id").getAsString());
        // Listed only once whole: a list read meanwhile never sees a coupon half built.
        synchronized (coupons) {
            coupons.put(id, c);
            owners.put(id, player.id);
        }
        if (play) {
            NotificationEndpoints.add(player, "couponPlayed", "Kuponun oynandı: " + String.format(Locale.forLanguageTag("tr"), "%.2f", cost) + " TL", id, 4);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("newId", id);
        answer.addProperty("code", 400000L + id);
        answer.addProperty("cost", cost);
        answer.addProperty("columnCount", columns);
        call.ok(answer);
    }

    /** The player's pool coupons of a state ("all" or null for all), newest first, in the Coupon shape. */
    public static List<JsonObject> coupons(Players.Player player, String state) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (coupons) {
            for (Map.Entry<Integer, JsonObject> e : coupons.entrySet()) {
                String s = e.getValue().get("state").getAsString();
                if (player.id.equals(owners.get(e.getKey())) && (state == null || "all".equals(state) || state.equals(s))) {
                    JsonObject c = e.getValue().deepCopy();
                    c.remove("panels");
                    list.add(0, c);
                }
            }
        }
        return list;
    }

    /** SolraVexDetailResponse: the coupon with the program's matches and each panel's picks. */
    private static JsonObject detail(JsonObject c) {
        JsonObject program = program(data().getAsJsonObject("active"), false);
        JsonArray panels = c.getAsJsonArray("panels");
        JsonObject d = c.deepCopy();
        d.remove("panels");
        d.addProperty("date", c.get("playedAt").getAsLong());
        d.addProperty("sourcePlayerName", "");
        d.addProperty("ticketAmount", c.get("cost").getAsDouble());
        JsonArray events = new JsonArray();
        JsonArray programEvents = program.getAsJsonArray("events");
        for (int i = 0; i < programEvents.size(); i++) {
            JsonObject pe = programEvents.get(i).getAsJsonObject();
            JsonObject e = new JsonObject();
            for (String f : new String[]{"id", "code", "homeTeamName", "visitorTeamName", "scoreHome", "scoreVisitor", "result",
                    "drawDate", "programId"}) {
                e.add(f, pe.get(f));
            }
            JsonArray columns = new JsonArray();
            for (JsonElement panel : panels) {
                String value = panel.getAsJsonArray().get(i).getAsJsonObject().get("value").getAsString();
                JsonObject column = new JsonObject();
                column.addProperty("status", "Active");
                column.addProperty("signCode", value.replace("-", ""));
                columns.add(column);
            }
            e.add("columns", columns);
            events.add(e);
        }
        d.add("events", events);
        JsonArray columns = new JsonArray();
        for (JsonElement panel : panels) {
            JsonArray row = new JsonArray();
            for (JsonElement item : panel.getAsJsonArray()) {
                JsonObject column = new JsonObject();
                column.addProperty("status", "None");
                column.addProperty("signCode", item.getAsJsonObject().get("value").getAsString().replace("-", ""));
                row.add(column);
            }
            columns.add(row);
        }
        d.add("columns", columns);
        return d;
    }
}
