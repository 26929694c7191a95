/*
 * Stand-in backend for the home part: the bulletin feeds of EventApi (live and upcoming events with their markets,
 * leagues and groups) and the live scores of LiveScoreApi (results per day and branch, and the filters that choose
 * them), all built from the one store of events (Events, data/home.json). Event times are relative to now.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.util.function.Predicate;

public final class HomeEndpoints implements StubServer.Endpoints {

    private static JsonObject seed;

    private static synchronized void load() {
        if (seed != null) return;
        seed = StubServer.json("home.json").getAsJsonObject();
    }

    /** Test hook: sets the odd of outcome [index] of an event's main market (a change the live bulletin reports). */
    public static synchronized void setOdd(int eventId, int index, double odd) {
        Events.get().changeOdd(eventId, mainMarket(Events.get().event(eventId)).get("mi").getAsLong(), index + 1, odd);
    }

    /** Test hook: ends an event; it leaves the live bulletin and shows as finished in the live scores. */
    public static synchronized void finish(int eventId) {
        Events.get().finish(eventId);
    }

    private static JsonObject mainMarket(JsonObject event) {
        return event.getAsJsonArray("m").get(0).getAsJsonObject();
    }

    @Override
    public void register(StubServer server) {
        load();
        long day = 24 * 3600;
        server.get("v2/event/upcoming-live-events", call -> call.ok(bulletin(e -> isOpen(e)
                && (e.get("live").getAsBoolean() || e.get("date").getAsLong() - now() < day), Integer.MAX_VALUE)));
        server.get("v1/event/upcoming-events", call -> call.ok(bulletin(e -> isOpen(e) && !e.get("live").getAsBoolean(),
                call.queryInt("limit", Integer.MAX_VALUE))));
        server.get("v1/event/live-stream-events", call -> call.ok(bulletin(e -> isOpen(e)
                && e.get("live").getAsBoolean() && !e.get("stream").isJsonNull(), Integer.MAX_VALUE)));
        server.get("v2/event/odd-group-filter-v2", call -> call.ok(oddGroupFilters()));
        server.get("v1/event/active-event-types", call -> call.ok(activeEventTypes()));
        server.get("v1/banner", call -> call.ok(banners(call.query("type"))));
        server.get("v1/favorite/list", call -> call.ok(favourites(FAVOURITE_EVENTS, key(call), "eventIdList")));
        server.post("v1/favorite/add", call -> toggle(call, FAVOURITE_EVENTS, "eventId", true));
        server.route("DELETE", "v1/favorite/remove", call -> toggle(call, FAVOURITE_EVENTS, "eventId", false));
        server.get("v1/player/favorite-league/list", call -> call.ok(favourites(FAVOURITE_LEAGUES, key(call), "leagueIdList")));
        server.post("v1/player/favorite-league/add", call -> toggle(call, FAVOURITE_LEAGUES, "leagueId", true));
        server.post("v1/player/favorite-league/remove", call -> toggle(call, FAVOURITE_LEAGUES, "leagueId", false));
        server.get("v1/livescore/filters", call -> call.ok(liveScoreFilters()));
        server.get("v1/livescore/list", call -> {
            String date = call.query("date");
            int branch = call.queryInt("branchId", -1);
            JsonArray results = new JsonArray();
            for (JsonObject e : events()) {
                if (e.get("startMinutes").getAsInt() > 0 && !e.get("live").getAsBoolean()) continue;
                if (branch != -1 && e.get("eventTypeId").getAsInt() != branch) continue;
                if (date != null && !date.equals(day(e.get("date").getAsLong()))) continue;
                results.add(liveResult(e));
            }
            call.ok(results);
        });
    }

    /** The favourite events and leagues, by player key. */
    private static final Map<String, Set<String>> FAVOURITE_EVENTS = new LinkedHashMap<>();
    private static final Map<String, Set<String>> FAVOURITE_LEAGUES = new LinkedHashMap<>();

    /** The request's player key; a player without one gets the signed-in player's id, a guest a new key. */
    private static String key(StubServer.Call call) {
        String key = call.query("playerKey");
        if (key != null && !key.isEmpty()) return key;
        Players.Session session = Players.get().session(call.header("Token"));
        return session != null ? session.player.id : java.util.UUID.randomUUID().toString();
    }

    private static synchronized JsonObject favourites(Map<String, Set<String>> store, String key, String listName) {
        JsonArray ids = new JsonArray();
        for (String id : store.getOrDefault(key, new LinkedHashSet<>())) ids.add(id);
        JsonObject answer = new JsonObject();
        answer.add(listName, ids);
        answer.addProperty("playerKey", key);
        return answer;
    }

    /** Adds or removes the body's event/league for its player key and echoes the body; 400 without a key. */
    private static void toggle(StubServer.Call call, Map<String, Set<String>> store, String idName, boolean add)
            throws java.io.IOException {
        JsonObject body = call.json();
        String key = body.has("playerKey") ? body.get("playerKey").getAsString() : "";
        if (key.isEmpty() || !body.has(idName)) {
            call.error(400, "MISSING_PLAYER_KEY", "playerKey and " + idName + " are required", null);
            return;
        }
        synchronized (HomeEndpoints.class) {
            Set<String> ids = store.computeIfAbsent(key, k -> new LinkedHashSet<>());
            if (add) ids.add(body.get(idName).getAsString()); else ids.remove(body.get(idName).getAsString());
        }
        call.ok(body);
    }

    /** The event types that have open events (EventTypeResponseFromApi): pre-match, live, and those with streams. */
    private static JsonObject activeEventTypes() {
        JsonArray prematch = new JsonArray();
        JsonArray live = new JsonArray();
        JsonArray streams = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("branches")) {
            JsonObject branch = b.getAsJsonObject();
            int id = branch.get("id").getAsInt();
            int open = 0, playing = 0, streamed = 0;
            for (JsonObject e : events()) {
                if (!isOpen(e) || e.get("eventTypeId").getAsInt() != id) continue;
                if (e.get("live").getAsBoolean()) playing++; else open++;
                if (e.get("live").getAsBoolean() && !e.get("stream").isJsonNull()) streamed++;
            }
            if (open > 0) prematch.add(eventType(branch, open));
            if (playing > 0) live.add(eventType(branch, playing));
            if (streamed > 0) streams.add(eventType(branch, streamed));
        }
        JsonObject iddaa = new JsonObject();
        iddaa.add("prematch", prematch);
        iddaa.add("live", live);
        iddaa.add("tournament", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("iddaa", iddaa);
        answer.add("liveStream", streams);
        return answer;
    }

    private static JsonObject eventType(JsonObject branch, int count) {
        JsonObject t = new JsonObject();
        t.addProperty("id", branch.get("id").getAsInt());
        t.addProperty("name", branch.get("name").getAsString());
        t.addProperty("slug", branch.get("name").getAsString().toLowerCase(Locale.ROOT));
        t.addProperty("count", count);
        t.addProperty("sgId", branch.get("id").getAsInt());
        t.addProperty("isDashboard", 1);
        return t;
    }

    /** The stored banners (BannerResponse) of a zone, in their view order. */
    private static JsonArray banners(String zone) {
        JsonArray answer = new JsonArray();
        if (!seed.has("banners")) return answer;
        for (JsonElement b : seed.getAsJsonArray("banners")) {
            JsonObject banner = b.getAsJsonObject().deepCopy();
            if (zone != null && banner.has("zone") && !zone.equals(banner.get("zone").getAsString())) continue;
            answer.add(banner);
        }
        return answer;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean isOpen(JsonObject event) {
        return !event.get("finished").getAsBoolean();
    }

    private static List<JsonObject> events() {
        return Events.get().states();
    }

    private static String day(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(epochSeconds * 1000));
    }

    private static JsonObject byId(String array, int id) {
        for (JsonElement e : seed.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no " + array + " " + id);
    }

    /**
     * The market groups of the lists' market spinners (FilterGroupNew): one per market and event
     * type that has events of that market, in the markets' order; sgMarketId is the market type the events' markets carry.
     */
    private static JsonArray oddGroupFilters() {
        JsonArray groups = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement mk : seed.getAsJsonArray("markets")) {
            JsonObject market = mk.getAsJsonObject();
            int marketId = market.get("id").getAsInt();
            // A sport's live main market (the home tab's live cards) is no group of the lists.
            if (market.has("live")) continue;
            for (JsonObject e : events()) for (JsonElement m : Events.get().event(e.get("id").getAsInt()).getAsJsonArray("m")) {
                int type = e.get("eventTypeId").getAsInt();
                if (m.getAsJsonObject().get("t").getAsInt() != marketId || !seen.add(type + "/" + marketId)) continue;
                JsonObject g = new JsonObject();
                g.addProperty("sgId", type);
                g.addProperty("filterName", market.get("name").getAsString());
                g.addProperty("alias", market.get("shortName").getAsString());
                g.addProperty("id", String.valueOf(marketId));
                g.addProperty("name", market.get("name").getAsString());
                g.addProperty("marketType", marketId);
                g.addProperty("marketSubType", marketId);
                g.add("specialOddsValue", com.google.gson.JsonNull.INSTANCE);
                g.addProperty("sgMarketId", marketId);
                g.add("outcomes", market.getAsJsonArray("outcomes"));
                g.addProperty("showLimit", false);
                g.addProperty("liveSgMarketId", marketId);
                groups.add(g);
            }
        }
        return groups;
    }

    /** A BulletinResponse (es, md, ld, dd, gd) of the events that pass [filter], soonest first. */
    private static JsonObject bulletin(Predicate<JsonObject> filter, int limit) {
        JsonArray items = new JsonArray();
        Set<Integer> types = new LinkedHashSet<>();
        JsonObject leagueData = new JsonObject();
        JsonObject groupData = new JsonObject();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject e : events()) if (filter.test(e)) chosen.add(e);
        chosen.sort((a, b) -> Long.compare(a.get("date").getAsLong(), b.get("date").getAsLong()));
        for (JsonObject e : chosen.subList(0, Math.min(limit, chosen.size()))) {
            JsonObject item = Events.get().event(e.get("id").getAsInt());
            items.add(item);
            for (JsonElement m : item.getAsJsonArray("m")) types.add(m.getAsJsonObject().get("t").getAsInt());
            JsonObject league = byId("leagues", e.get("leagueId").getAsInt());
            JsonObject ld = new JsonObject();
            ld.addProperty("n", league.get("name").getAsString());
            ld.addProperty("cn", league.get("countryName").getAsString());
            ld.addProperty("ccd", league.get("countryCode").getAsString());
            ld.addProperty("i", league.get("id").getAsInt());
            ld.addProperty("gi", league.get("groupId").getAsInt());
            ld.addProperty("pr", league.get("priority").getAsInt());
            ld.addProperty("c", league.get("code").getAsString());
            ld.addProperty("ct", count(chosen, league.get("id").getAsInt()));
            ld.addProperty("pl", 0);
            ld.add("dd", new JsonObject());
            ld.add("sli", JsonNull.INSTANCE);
            ld.addProperty("isl", false);
            leagueData.add(league.get("id").getAsString(), ld);
            JsonObject gd = new JsonObject();
            gd.addProperty("n", league.get("countryName").getAsString());
            gd.addProperty("i", league.get("groupId").getAsInt());
            gd.addProperty("pr", league.get("priority").getAsInt());
            gd.addProperty("c", league.get("countryCode").getAsString());
            gd.addProperty("ct", 1);
            gd.addProperty("ccd", league.get("countryCode").getAsString());
            // A country group ranks by its best league.
            JsonObject known = groupData.getAsJsonObject(league.get("groupId").getAsString());
            if (known == null || known.get("pr").getAsInt() > league.get("priority").getAsInt()) groupData.add(league.get("groupId").getAsString(), gd);
        }
        JsonObject response = new JsonObject();
        response.add("es", items);
        response.add("md", Events.get().marketData(types));
        response.add("ld", leagueData);
        response.add("dd", new JsonObject());
        response.add("gd", groupData);
        return response;
    }

    private static int count(List<JsonObject> events, int leagueId) {
        int n = 0;
        for (JsonObject e : events) if (e.get("leagueId").getAsInt() == leagueId) n++;
        return n;
    }

    /** The branches that have results and the days they fall on; the latest day and its first branch are the defaults. */
    private static JsonObject liveScoreFilters() {
        Set<Integer> branchIds = new LinkedHashSet<>();
        java.util.TreeMap<String, Set<Integer>> branchesByDay = new java.util.TreeMap<>();
        for (JsonObject e : events()) {
            if (e.get("startMinutes").getAsInt() > 0 && !e.get("live").getAsBoolean()) continue;
            branchIds.add(e.get("eventTypeId").getAsInt());
            branchesByDay.computeIfAbsent(day(e.get("date").getAsLong()), d -> new LinkedHashSet<>()).add(e.get("eventTypeId").getAsInt());
        }
        Set<String> days = branchesByDay.keySet();
        Set<Integer> latestDay = branchesByDay.isEmpty() ? Set.of() : branchesByDay.lastEntry().getValue();
        boolean defaulted = false;
        JsonArray branches = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("branches")) {
            int id = b.getAsJsonObject().get("id").getAsInt();
            if (!branchIds.contains(id)) continue;
            JsonObject branch = new JsonObject();
            branch.addProperty("id", id);
            branch.addProperty("name", b.getAsJsonObject().get("name").getAsString());
            branch.add("icon", JsonNull.INSTANCE);
            boolean isDefault = !defaulted && latestDay.contains(id);
            defaulted |= isDefault;
            branch.addProperty("isDefault", isDefault ? 1 : 0);
            branches.add(branch);
        }
        JsonArray dates = new JsonArray();
        int i = 0;
        for (String d : days) {
            JsonObject date = new JsonObject();
            date.addProperty("date", d);
            date.addProperty("isDefault", ++i == days.size() ? 1 : 0);
            dates.add(date);
        }
        JsonObject answer = new JsonObject();
        answer.add("branches", branches);
        answer.add("dates", dates);
        return answer;
    }

    /** One event as a LiveResultResponse. */
    private static JsonObject liveResult(JsonObject e) {
        int home = e.get("score").isJsonNull() ? 0 : e.getAsJsonArray("score").get(0).getAsInt();
        int away = e.get("score").isJsonNull() ? 0 : e.getAsJsonArray("score").get(1).getAsInt();
        boolean finished = e.get("finished").getAsBoolean();
        JsonObject score = new JsonObject();
        score.addProperty("status", finished ? "MS" : "DA");
        score.addProperty("description", finished ? "Maç sonu" : "Devam ediyor");
        score.addProperty("currentScoreHome", home);
        score.addProperty("currentScoreAway", away);
        score.addProperty("statusCode", finished ? 2 : 1);
        JsonObject liveScore = new JsonObject();
        liveScore.addProperty("playTime", finished ? 90 : (int) Math.max(0, (now() - e.get("date").getAsLong()) / 60));
        liveScore.add("score", score);
        liveScore.add("stoppage", JsonNull.INSTANCE);
        JsonObject league = byId("leagues", e.get("leagueId").getAsInt());
        JsonObject r = new JsonObject();
        r.add("liveScore", liveScore);
        r.add("parts", new JsonArray());
        r.addProperty("id", e.get("id").getAsInt());
        r.addProperty("name", e.get("home").getAsString() + " - " + e.get("away").getAsString());
        r.addProperty("homeTeamName", e.get("home").getAsString());
        r.addProperty("awayTeamName", e.get("away").getAsString());
        r.addProperty("code", e.get("code").getAsInt());
        r.addProperty("version", 1);
        r.addProperty("leagueName", league.get("name").getAsString());
        r.addProperty("leagueCode", league.get("code").getAsString());
        r.addProperty("leaguePriority", league.get("priority").getAsInt());
        r.addProperty("countryName", league.get("countryName").getAsString());
        r.addProperty("eventTypeId", e.get("eventTypeId").getAsInt());
        r.addProperty("eventTypeName", byId("branches", e.get("eventTypeId").getAsInt()).get("name").getAsString());
        r.addProperty("state", true);
        r.addProperty("mbc", 1);
        r.addProperty("eventDate", e.get("date").getAsLong());
        r.addProperty("bettingPhase", 2);
        r.addProperty("bettingStatus", 1);
        r.addProperty("isLiveEvent", e.get("live").getAsBoolean());
        r.add("closedEvents", new JsonArray());
        r.add("liveStreamServiceEventCode", e.get("stream"));
        r.add("liveStreamServiceName", JsonNull.INSTANCE);
        r.addProperty("isFavorite", false);
        r.addProperty("isInCoupon", e.get("inCoupon").getAsBoolean());
        r.addProperty("isEventFinished", finished ? 1 : 0);
        r.addProperty("oddCount", mainMarket(Events.get().event(e.get("id").getAsInt())).getAsJsonArray("os").size());
        r.add("statistic", JsonNull.INSTANCE);
        return r;
    }
}
