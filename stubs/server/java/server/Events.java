package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: the one store of sports events (data/home.json's events, leagues and markets), in the compact
 * JSON the app reads as BulletinItem / EventDetailResponse: the bulletin feeds, the event detail, the slip, the
 * coupons and the social screens all read these events, markets and odds. Event dates are set relative to the
 * moment the data is loaded. Every odd keeps its history.
 */
public final class Events {
    private static Events instance;

    private final Map<Integer, JsonObject> events = new LinkedHashMap<>();
    /** The events' bulletin state (data/home.json's fields: live, finished, score, stream …, with "date"). */
    private final Map<Integer, JsonObject> states = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> leagues = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> marketTypes = new LinkedHashMap<>();
    /** "eventId/marketId/outcomeNo" → the odd's values over time, oldest first. */
    private final Map<String, JsonArray> history = new LinkedHashMap<>();

    public static synchronized Events get() {
        if (instance == null) {
            instance = new Events(StubServer.json("home.json").getAsJsonObject());
        }
        return instance;
    }

    private Events(JsonObject data) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement l : data.getAsJsonArray("leagues")) {
            JsonObject seed = l.getAsJsonObject();
            JsonObject league = new JsonObject();
            league.addProperty("i", seed.get("id").getAsInt());
            league.addProperty("n", seed.get("name").getAsString());
            league.addProperty("cn", seed.get("countryName").getAsString());
            league.addProperty("ccd", seed.get("countryCode").getAsString());
            league.addProperty("gi", seed.get("groupId").getAsInt());
            league.addProperty("pr", seed.get("priority").getAsInt());
            league.addProperty("c", seed.get("code").getAsString());
            league.addProperty("ct", 1);
            league.addProperty("pl", 0);
            leagues.put(league.get("i").getAsInt(), league);
            // A country group ranks by its best league (the leagues come by priority).
            JsonObject group = new JsonObject();
            group.addProperty("n", seed.get("countryName").getAsString());
            group.addProperty("i", seed.get("groupId").getAsInt());
            group.addProperty("pr", seed.get("priority").getAsInt());
            group.addProperty("c", seed.get("countryCode").getAsString());
            group.addProperty("ct", 1);
            group.addProperty("ccd", seed.get("countryCode").getAsString());
            groups.putIfAbsent(seed.get("groupId").getAsInt(), group);
        }
        int priority = 1;
        Map<Integer, JsonArray> outcomes = new LinkedHashMap<>();
        for (JsonElement m : data.getAsJsonArray("markets")) {
            JsonObject seed = m.getAsJsonObject();
            JsonObject type = new JsonObject();
            type.addProperty("i", seed.get("id").getAsInt());
            type.addProperty("n", seed.get("name").getAsString());
            type.addProperty("sn", seed.get("shortName").getAsString());
            type.addProperty("hst", true);
            type.addProperty("pr", priority++);
            marketTypes.put(seed.get("id").getAsInt(), type);
            outcomes.put(seed.get("id").getAsInt(), seed.getAsJsonArray("outcomes"));
        }
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject seed = e.getAsJsonObject().deepCopy();
            JsonObject event = new JsonObject();
            int id = seed.get("id").getAsInt();
            long date = now + seed.get("startMinutes").getAsLong() * 60;
            boolean live = seed.get("live").getAsBoolean();
            seed.addProperty("date", date);
            event.addProperty("i", id);
            event.addProperty("c", seed.get("code").getAsInt());
            event.addProperty("h", seed.get("home").getAsString());
            event.addProperty("a", seed.get("away").getAsString());
            event.addProperty("n", seed.get("home").getAsString() + " - " + seed.get("away").getAsString());
            event.addProperty("en", seed.get("home").getAsString() + " - " + seed.get("away").getAsString());
            event.addProperty("et", seed.get("eventTypeId").getAsInt());
            event.addProperty("li", seed.get("leagueId").getAsInt());
            event.addProperty("d", date);
            event.addProperty("mb", 1);
            event.addProperty("b", id);
            event.addProperty("bs", 1);
            event.add("cc", new JsonArray());
            event.add("ce", new JsonArray());
            event.addProperty("cot", 0);
            event.addProperty("le", live);
            event.add("ls", live && seed.get("score").isJsonArray() ? liveScore(seed.getAsJsonArray("score"), -seed.get("startMinutes").getAsInt()) : null);
            event.addProperty("pc", 0);
            event.addProperty("s", "Active");
            event.addProperty("co", 0);
            event.addProperty("lc", 0);
            event.addProperty("v", 1);
            event.add("lse", seed.get("stream"));
            event.addProperty("lsn", seed.get("stream").isJsonNull() ? null : "stream");
            event.addProperty("bp", live ? 2 : 1);
            event.add("prts", null);
            event.addProperty("te", false);
            event.addProperty("leaguePriority", leagues.get(seed.get("leagueId").getAsInt()).get("pr").getAsInt());
            // The main market ("market", "odds"), then those under "more" (each with its own "ov", "mb", "blocked").
            JsonObject main = new JsonObject();
            main.add("market", seed.remove("market"));
            main.add("odds", seed.remove("odds"));
            JsonArray offers = new JsonArray();
            offers.add(main);
            if (seed.has("more")) {
                offers.addAll(seed.remove("more").getAsJsonArray());
            }
            JsonArray markets = new JsonArray();
            int marketPriority = 1;
            int oddCount = 0;
            for (JsonElement me : offers) {
                JsonObject ms = me.getAsJsonObject();
                JsonObject market = new JsonObject();
                int t = ms.get("market").getAsInt();
                long marketId = id * 1000L + t;
                market.addProperty("mi", marketId);
                market.addProperty("pr", marketPriority++);
                market.addProperty("t", t);
                market.addProperty("ov", ms.has("ov") ? ms.get("ov").getAsString() : "");
                market.addProperty("mb", ms.has("mb") ? ms.get("mb").getAsInt() : 1);
                market.add("cm", new JsonArray());
                market.addProperty("hoc", false);
                market.addProperty("marketSubType", t);
                market.addProperty("sellBeginData", date - 7 * 24 * 3600);
                market.addProperty("sellEndData", date + 3 * 3600);
                market.addProperty("name", marketTypes.get(t).get("n").getAsString());
                market.addProperty("isMainMarket", markets.size() == 0 ? 1 : 0);
                JsonArray blocked = ms.has("blocked") ? ms.getAsJsonArray("blocked") : new JsonArray();
                JsonArray odds = new JsonArray();
                for (int i = 0; i < outcomes.get(t).size(); i++) {
                    int outcomeNo = i + 1;
                    JsonObject odd = new JsonObject();
                    odd.addProperty("id", marketId * 10 + outcomeNo);
                    odd.addProperty("status", true);
                    odd.addProperty("n", outcomes.get(t).get(i).getAsString());
                    odd.addProperty("o", ms.getAsJsonArray("odds").get(i).getAsDouble());
                    odd.addProperty("s", blocked.contains(outcomes.get(t).get(i)) ? "Blocked" : "Active");
                    odd.addProperty("r", 0);
                    odd.addProperty("p", 0);
                    odd.addProperty("po", odd.get("o").getAsDouble());
                    odd.addProperty("on", outcomeNo);
                    odds.add(odd);
                    JsonArray h = new JsonArray();
                    h.add(historyEntry(odd, now));
                    history.put(id + "/" + marketId + "/" + outcomeNo, h);
                    oddCount++;
                }
                market.add("os", odds);
                markets.add(market);
            }
            event.add("m", markets);
            event.addProperty("oc", oddCount);
            events.put(id, event);
            states.put(id, seed);
        }
    }

    /** A live event's score and minutes played (BulletinLiveScore: "sc" the score, "pt" the minute). */
    private static JsonObject liveScore(JsonArray score, int minute) {
        JsonObject sc = new JsonObject();
        sc.addProperty("csh", score.get(0).getAsInt());
        sc.addProperty("csa", score.get(1).getAsInt());
        sc.addProperty("dc", "");
        sc.addProperty("st", "");
        JsonObject ls = new JsonObject();
        ls.addProperty("pt", minute);
        ls.add("sc", sc);
        return ls;
    }

    private static JsonObject historyEntry(JsonObject odd, long time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("odds", odd.get("o").getAsDouble());
        entry.addProperty("ratioStatus", odd.get("r").getAsInt());
        entry.addProperty("updateAt", time);
        entry.addProperty("outcomeName", odd.get("n").getAsString());
        return entry;
    }

    /** Every event, as copies. */
    public synchronized List<JsonObject> all() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : events.values()) {
            list.add(e.deepCopy());
        }
        return list;
    }

    /** Every event's bulletin state (live, finished, score, stream, date …), as copies. */
    public synchronized List<JsonObject> states() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : states.values()) {
            list.add(e.deepCopy());
        }
        return list;
    }

    /** Ends an event: it is no longer live and counts as finished. */
    public synchronized void finish(int eventId) {
        states.get(eventId).addProperty("live", false);
        states.get(eventId).addProperty("finished", true);
        events.get(eventId).addProperty("le", false);
        events.get(eventId).addProperty("bp", 1);
    }

    /** The event, a copy; null for an unknown id. */
    public synchronized JsonObject event(int id) {
        JsonObject e = events.get(id);
        return e == null ? null : e.deepCopy();
    }

    public synchronized JsonObject market(int eventId, long marketId) {
        JsonObject e = events.get(eventId);
        if (e == null) {
            return null;
        }
        for (JsonElement m : e.getAsJsonArray("m")) {
            if (m.getAsJsonObject().get("mi").getAsLong() == marketId) {
                return m.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The odd of an outcome, a copy; null when the event, market or outcome is unknown. */
    public synchronized JsonObject odd(int eventId, long marketId, int outcomeNo) {
        JsonObject market = market(eventId, marketId);
        if (market == null) {
            return null;
        }
        for (JsonElement o : market.getAsJsonArray("os")) {
            if (o.getAsJsonObject().get("on").getAsInt() == outcomeNo) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sets a new value on an odd (its previous value becomes "po") and records it in the history. */
    public synchronized void changeOdd(int eventId, long marketId, int outcomeNo, double value) {
        JsonObject e = events.get(eventId);
        for (JsonElement m : e.getAsJsonArray("m")) {
            if (m.getAsJsonObject().get("mi").getAsLong() != marketId) {
                continue;
            }
            for (JsonElement o : m.getAsJsonObject().getAsJsonArray("os")) {
                JsonObject odd = o.getAsJsonObject();
                if (odd.get("on").getAsInt() == outcomeNo) {
                    double old = odd.get("o").getAsDouble();
                    odd.addProperty("po", old);
                    odd.addProperty("o", value);
                    odd.addProperty("r", value > old ? 1 : value < old ? -1 : 0);
                    m.getAsJsonObject().addProperty("hoc", true);
                    history.get(eventId + "/" + marketId + "/" + outcomeNo).add(historyEntry(odd, System.currentTimeMillis() / 1000));
                }
            }
        }
        e.addProperty("v", e.get("v").getAsInt() + 1);
    }

    public JsonObject league(int id) {
        return leagues.get(id);
    }

    public JsonObject marketType(int type) {
        return marketTypes.get(type);
    }

    /** The market data map ("md") of the given types, keyed by type id. */
    public JsonObject marketData(Iterable<Integer> types) {
        JsonObject md = new JsonObject();
        for (int t : types) {
            JsonObject type = marketTypes.get(t);
            if (type != null) {
                md.add(String.valueOf(t), type);
            }
        }
        return md;
    }

    /** EventDetailResponse: the event with its league, league group and market names. */
    public synchronized JsonObject detail(int id) {
        JsonObject e = event(id);
        if (e == null) {
            return null;
        }
        JsonObject league = leagues.get(e.get("li").getAsInt());
        JsonObject detail = new JsonObject();
        detail.add("e", e);
        detail.addProperty("et", e.get("et").getAsInt());
        JsonObject ld = new JsonObject();
        ld.add(String.valueOf(league.get("i").getAsInt()), league);
        detail.add("ld", ld);
        JsonObject gd = new JsonObject();
        int groupId = league.get("gi").getAsInt();
        gd.add(String.valueOf(groupId), groups.get(groupId));
        detail.add("gd", gd);
        List<Integer> types = new ArrayList<>();
        for (JsonElement m : e.getAsJsonArray("m")) {
            types.add(m.getAsJsonObject().get("t").getAsInt());
        }
        detail.add("md", marketData(types));
        return detail;
    }

    /** OddHistoryResponse list of one market: its name, special value and each outcome's history. */
    public synchronized JsonArray oddHistory(int eventId, long marketId) {
        JsonArray answer = new JsonArray();
        JsonObject market = market(eventId, marketId);
        if (market == null) {
            return answer;
        }
        JsonObject item = new JsonObject();
        JsonObject type = marketTypes.get(market.get("t").getAsInt());
        item.addProperty("name", type == null ? "" : type.get("n").getAsString());
        item.addProperty("specialOddValue", market.get("ov").getAsString());
        JsonArray outcomes = new JsonArray();
        for (JsonElement o : market.getAsJsonArray("os")) {
            outcomes.add(history.get(eventId + "/" + marketId + "/" + o.getAsJsonObject().get("on").getAsInt()).deepCopy());
        }
        item.add("history", outcomes);
        answer.add(item);
        return answer;
    }
}
