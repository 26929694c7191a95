package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: the sports events, their markets and odds (data/events.json), in the compact
 * JSON the app reads as BulletinItem / EventDetailResponse. Event dates are set relative to the
 * moment the data is loaded, so the events are always upcoming. Every odd keeps its history.
 */
public final class Events {
    private static Events instance;

    private final Map<Integer, JsonObject> events = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> leagues = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> marketTypes = new LinkedHashMap<>();
    /** "eventId/marketId/outcomeNo" → the odd's values over time, oldest first. */
    private final Map<String, JsonArray> history = new LinkedHashMap<>();

    public static synchronized Events get() {
        if (instance == null) {
            instance = new Events(StubServer.json("events.json").getAsJsonObject());
        }
        return instance;
    }

    private Events(JsonObject data) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement l : data.getAsJsonArray("leagues")) {
            leagues.put(l.getAsJsonObject().get("i").getAsInt(), l.getAsJsonObject());
        }
        for (JsonElement g : data.getAsJsonArray("groups")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            group.addProperty("pr", group.get("i").getAsInt());
            group.addProperty("c", "G" + group.get("i").getAsInt());
            group.addProperty("ct", 1);
            group.addProperty("ccd", "");
            groups.put(group.get("i").getAsInt(), group);
        }
        int priority = 1;
        for (JsonElement m : data.getAsJsonArray("marketTypes")) {
            JsonObject type = m.getAsJsonObject().deepCopy();
            type.addProperty("pr", priority++);
            marketTypes.put(type.get("i").getAsInt(), type);
        }
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject event = new JsonObject();
            int id = seed.get("i").getAsInt();
            event.addProperty("i", id);
            event.addProperty("c", seed.get("c").getAsInt());
            event.addProperty("h", seed.get("h").getAsString());
            event.addProperty("a", seed.get("a").getAsString());
            event.addProperty("n", seed.get("h").getAsString() + " - " + seed.get("a").getAsString());
            event.addProperty("en", seed.get("h").getAsString() + " - " + seed.get("a").getAsString());
            event.addProperty("et", seed.get("et").getAsInt());
            event.addProperty("li", seed.get("li").getAsInt());
            event.addProperty("d", now + seed.get("inHours").getAsLong() * 3600);
            event.addProperty("mb", seed.get("mb").getAsInt());
            event.addProperty("b", id);
            event.addProperty("bs", 1);
            event.add("cc", new JsonArray());
            event.add("ce", new JsonArray());
            event.addProperty("cot", 1);
            event.addProperty("le", false);
            event.add("ls", null);
            event.addProperty("pc", 0);
            event.addProperty("s", "Active");
            event.addProperty("co", 0);
            event.addProperty("lc", 0);
            event.addProperty("v", 1);
            event.add("lse", null);
            event.add("lsn", null);
            event.addProperty("bp", 0);
            event.add("prts", new JsonArray());
            event.addProperty("te", false);
            event.addProperty("leaguePriority", leagues.get(seed.get("li").getAsInt()).get("pr").getAsInt());
            JsonArray markets = new JsonArray();
            int marketPriority = 1;
            int oddCount = 0;
            for (JsonElement me : seed.getAsJsonArray("markets")) {
                JsonObject ms = me.getAsJsonObject();
                JsonObject market = new JsonObject();
                long marketId = ms.get("mi").getAsLong();
                market.addProperty("mi", marketId);
                market.addProperty("pr", marketPriority++);
                market.addProperty("t", ms.get("t").getAsInt());
                market.addProperty("ov", ms.has("ov") ? ms.get("ov").getAsString() : "");
                market.addProperty("mb", ms.get("mb").getAsInt());
                market.add("cm", new JsonArray());
                market.addProperty("hoc", false);
                JsonArray blocked = ms.has("blocked") ? ms.getAsJsonArray("blocked") : new JsonArray();
                JsonArray odds = new JsonArray();
                int outcomeNo = 1;
                for (JsonElement oe : ms.getAsJsonArray("odds")) {
                    JsonArray pair = oe.getAsJsonArray();
                    String name = pair.get(0).getAsString();
                    JsonObject odd = new JsonObject();
                    odd.addProperty("id", marketId * 10 + outcomeNo);
                    odd.addProperty("status", true);
                    odd.addProperty("n", name);
                    odd.addProperty("o", pair.get(1).getAsDouble());
                    odd.addProperty("s", blocked.contains(pair.get(0)) ? "Blocked" : "Active");
                    odd.addProperty("r", 0);
                    odd.addProperty("p", 0);
                    odd.addProperty("po", 0);
                    odd.addProperty("on", outcomeNo);
                    odds.add(odd);
                    JsonArray h = new JsonArray();
                    h.add(historyEntry(odd, now));
                    history.put(id + "/" + marketId + "/" + outcomeNo, h);
                    outcomeNo++;
                    oddCount++;
                }
                market.add("os", odds);
                markets.add(market);
            }
            event.add("m", markets);
            event.addProperty("oc", oddCount);
            events.put(id, event);
        }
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
