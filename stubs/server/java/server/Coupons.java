package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: the players' coupons (played and saved bet slips), kept in memory and built in
 * the JSON of the app's Coupon (vo.coupon.Coupon with its IddaaEventData).
 */
public final class Coupons {
    /** The price of one column at multiplier 1, as the served bet-slip script uses it. */
    public static final double COLUMN_PRICE = 1;

    private static Coupons instance;
    private int nextId = 7001;
    private final Map<Integer, JsonObject> coupons = new LinkedHashMap<>();
    private final Map<Integer, String> owners = new LinkedHashMap<>();

    public static synchronized Coupons get() {
        if (instance == null) {
            instance = new Coupons();
        }
        return instance;
    }

    /** A selection of the slip: event, market, outcome and whether it is a bank. */
    public static final class Selection {
        public final int eventId;
        public final long marketId;
        public final int outcomeNo;
        public final boolean bank;

        public Selection(int eventId, long marketId, int outcomeNo, boolean bank) {
            this.eventId = eventId;
            this.marketId = marketId;
            this.outcomeNo = outcomeNo;
            this.bank = bank;
        }
    }

    /**
     * The columns of a system bet: for each system size, every combination of size minus banks of
     * the other selections (all selections when no system is chosen). Each column lists the odds it
     * multiplies.
     */
    public static List<List<Double>> columns(List<Selection> selections, List<Integer> system) {
        List<Double> bankOdds = new ArrayList<>();
        List<Double> otherOdds = new ArrayList<>();
        for (Selection s : selections) {
            double o = Events.get().odd(s.eventId, s.marketId, s.outcomeNo).get("o").getAsDouble();
            (s.bank ? bankOdds : otherOdds).add(o);
        }
        List<Integer> sizes = system.isEmpty() ? List.of(selections.size()) : system;
        List<List<Double>> columns = new ArrayList<>();
        for (int size : sizes) {
            combine(otherOdds, size - bankOdds.size(), 0, new ArrayList<>(bankOdds), columns);
        }
        return columns;
    }

    private static void combine(List<Double> odds, int k, int start, List<Double> current, List<List<Double>> out) {
        if (k < 0) {
            return;
        }
        if (k == 0) {
            out.add(new ArrayList<>(current));
            return;
        }
        for (int i = start; i <= odds.size() - k; i++) {
            current.add(odds.get(i));
            combine(odds, k - 1, i + 1, current, out);
            current.remove(current.size() - 1);
        }
    }

    public static double product(List<Double> column) {
        double p = 1;
        for (double d : column) {
            p *= d;
        }
        return p;
    }

    /** Stores a new coupon of the player in the given state ("played" or "saved") and returns it. */
    public synchronized JsonObject add(Players.Player player, String state, String name, int multiplier,
            int multipleCount, List<Integer> system, List<Selection> selections) {
        int id = nextId++;
        List<List<Double>> columns = columns(selections, system);
        double winnings = 0;
        double best = 0;
        for (List<Double> column : columns) {
            winnings += product(column);
            best = Math.max(best, product(column));
        }
        double cost = columns.size() * multiplier * COLUMN_PRICE;
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("code", String.valueOf(100000 + id));
        c.add("multipleCodes", new JsonArray());
        c.addProperty("typeId", 1);
        c.addProperty("state", state);
        // Coupon.date is the moment played, in seconds (as BetView reads it).
        c.addProperty("playedAt", System.currentTimeMillis() / 1000);
        c.addProperty("date", String.valueOf(c.get("playedAt").getAsLong()));
        c.addProperty("cost", cost);
        c.addProperty("multipleCost", (int) Math.round(cost * Math.max(1, multipleCount)));
        c.addProperty("prize", Math.round(winnings * multiplier * COLUMN_PRICE * 100) / 100.0);
        c.addProperty("outCome", Math.round(best * 100) / 100.0);
        JsonArray sys = new JsonArray();
        system.forEach(sys::add);
        c.add("system", sys);
        c.addProperty("columnCount", columns.size());
        c.addProperty("maxOutCome", Math.round(best * 100) / 100.0);
        c.addProperty("maxWinAmount", Math.round(winnings * multiplier * COLUMN_PRICE * 100) / 100.0);
        c.addProperty("multipleCount", Math.max(1, multipleCount));
        c.addProperty("hasLiveEvent", false);
        c.addProperty("hasLongTerms", false);
        c.addProperty("showCancelButton", false);
        c.addProperty("showShareButton", "played".equals(state));
        c.addProperty("showAddCouponButton", true);
        c.addProperty("eventCount", selections.size());
        c.add("sourcePlayerName", null);
        c.add("drawDate", null);
        c.addProperty("multiplier", multiplier);
        c.add("combinations", new JsonArray());
        c.add("sourcePlayerAvatar", null);
        c.add("sourcePlayerId", null);
        c.add("sourcePlayerNumber", null);
        c.add("couponInformation", new JsonArray());
        JsonArray es = new JsonArray();
        JsonArray cd = new JsonArray();
        Set<Integer> types = new LinkedHashSet<>();
        long first = Long.MAX_VALUE;
        long last = 0;
        for (Selection s : selections) {
            JsonObject event = Events.get().event(s.eventId);
            JsonObject market = Events.get().market(s.eventId, s.marketId);
            JsonObject odd = Events.get().odd(s.eventId, s.marketId, s.outcomeNo);
            first = Math.min(first, event.get("d").getAsLong());
            last = Math.max(last, event.get("d").getAsLong());
            types.add(market.get("t").getAsInt());
            es.add(couponEvent(event, market));
            JsonObject data = new JsonObject();
            data.addProperty("bk", s.bank);
            data.addProperty("eid", s.eventId);
            data.addProperty("mi", s.marketId);
            data.addProperty("mrt", "");
            data.addProperty("ort", "");
            data.addProperty("o", odd.get("o").getAsDouble());
            data.addProperty("on", s.outcomeNo);
            data.addProperty("s", "Winning");
            data.addProperty("ilp", 0);
            data.addProperty("hi", false);
            data.add("eit", null);
            cd.add(data);
        }
        c.addProperty("firstEventDate", first);
        c.addProperty("lastEventDate", last);
        JsonObject eventData = new JsonObject();
        eventData.add("es", es);
        eventData.add("cd", cd);
        eventData.add("md", Events.get().marketData(types));
        c.add("eventData", eventData);
        coupons.put(id, c);
        owners.put(id, player.id);
        return c.deepCopy();
    }

    /** The app's keys of a coupon's fields (vo.coupon.Coupon reads the short names). */
    private static final String[][] WIRE_KEYS = {
            {"id", "i"}, {"name", "n"}, {"code", "c"}, {"multipleCodes", "mcd"}, {"typeId", "tid"}, {"state", "s"},
            {"firstEventDate", "fed"}, {"lastEventDate", "led"}, {"cost", "cst"}, {"multipleCost", "mcst"},
            {"prize", "pz"}, {"outCome", "o"}, {"system", "sys"}, {"columnCount", "cct"}, {"maxOutCome", "mo"},
            {"maxWinAmount", "mwa"}, {"multipleCount", "mc"}, {"hasLiveEvent", "hl"}, {"hasLongTerms", "ht"},
            {"showCancelButton", "scb"}, {"showShareButton", "ssb"}, {"showAddCouponButton", "sab"},
            {"eventCount", "ect"}, {"sourcePlayerName", "spn"}, {"drawDate", "ddt"}, {"multiplier", "mp"},
            {"combinations", "cs"}, {"eventData", "ed"}, {"sourcePlayerAvatar", "spa"}, {"sourcePlayerId", "sid"},
            {"sourcePlayerNumber", "spnum"}, {"couponInformation", "ci"}};

    /** A stored coupon as the app reads it: its fields under the app's keys (others as stored). */
    public static JsonObject wire(JsonObject coupon) {
        JsonObject out = coupon.deepCopy();
        // The app reads the coupon's date as epoch seconds.
        out.addProperty("date", String.valueOf(coupon.get("playedAt").getAsLong()));
        for (String[] key : WIRE_KEYS) {
            if (out.has(key[0])) {
                out.add(key[1], out.remove(key[0]));
            }
        }
        return out;
    }

    /** IddaaCouponEvent: the event with the one market the coupon plays. */
    private static JsonObject couponEvent(JsonObject event, JsonObject market) {
        JsonObject e = new JsonObject();
        for (String key : new String[]{"i", "et", "d", "mb", "n", "li", "le", "co", "lc", "pc", "v", "a", "h", "b", "bp",
                "cc", "ce", "cot", "c", "lse", "lsn", "ls"}) {
            e.add(key, event.get(key));
        }
        e.addProperty("s", "Active");
        e.add("min", null);
        e.add("etn", null);
        e.addProperty("bt", "F");
        JsonObject m = new JsonObject();
        m.add("cm", new JsonArray());
        m.addProperty("mi", market.get("mi").getAsLong());
        m.addProperty("msti", 0);
        m.addProperty("t", market.get("t").getAsInt());
        m.addProperty("mb", market.get("mb").getAsInt());
        m.addProperty("ov", market.get("ov").getAsString());
        JsonArray os = new JsonArray();
        for (JsonElement oe : market.getAsJsonArray("os")) {
            JsonObject o = oe.getAsJsonObject();
            JsonObject odd = new JsonObject();
            odd.addProperty("i", o.get("id").getAsLong());
            odd.addProperty("n", o.get("n").getAsString());
            odd.addProperty("o", o.get("o").getAsDouble());
            odd.addProperty("on", o.get("on").getAsInt());
            odd.addProperty("po", o.get("po").getAsDouble());
            odd.addProperty("r", o.get("r").getAsInt());
            odd.addProperty("s", o.get("s").getAsString());
            os.add(odd);
        }
        m.add("os", os);
        JsonArray markets = new JsonArray();
        markets.add(m);
        e.add("m", markets);
        return e;
    }

    /** The player's coupon, a copy; null when it is not the player's. */
    public synchronized JsonObject find(Players.Player player, int id) {
        JsonObject c = coupons.get(id);
        return c != null && player.id.equals(owners.get(id)) ? c.deepCopy() : null;
    }

    /** The player's coupons of a state ("all" or null for every state), newest first. */
    public synchronized List<JsonObject> list(Players.Player player, String state) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : coupons.entrySet()) {
            String s = e.getValue().get("state").getAsString();
            if (player.id.equals(owners.get(e.getKey())) && (state == null || "all".equals(state) || state.equals(s))) {
                list.add(0, e.getValue().deepCopy());
            }
        }
        return list;
    }

    /** CouponCountStates of the player's coupons. */
    public synchronized JsonObject states(Players.Player player) {
        JsonObject ss = new JsonObject();
        int all = 0;
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject c : list(player, null)) {
            all++;
            counts.merge(c.get("state").getAsString(), 1, Integer::sum);
        }
        ss.addProperty("all", all);
        ss.addProperty("lost", counts.getOrDefault("lost", 0));
        ss.addProperty("paid", counts.getOrDefault("paid", 0));
        ss.addProperty("pld", counts.getOrDefault("played", 0));
        ss.addProperty("saved", counts.getOrDefault("saved", 0));
        ss.addProperty("longterms", 0);
        return ss;
    }

    /** How many played coupons hold a selection of the event. */
    public synchronized int playedWith(int eventId) {
        int count = 0;
        for (JsonObject c : coupons.values()) {
            if (!"played".equals(c.get("state").getAsString())) {
                continue;
            }
            for (JsonElement d : c.getAsJsonObject("eventData").getAsJsonArray("cd")) {
                if (d.getAsJsonObject().get("eid").getAsInt() == eventId) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }
}
