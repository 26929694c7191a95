package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in server: the event detail (job 8) — an event with its markets, its statistics (odd,
 * coupon, comment and like counts), the history of a market's odds, and the analysis page, whose
 * entries are the events with their main market and a short note built from the odds.
 */
public final class DetailEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer server) {
        server.get("v1/event/detail/", call -> {
            JsonObject detail = Events.get().detail(eventId(call.pathAfter("v1/event/detail/")));
            if (detail == null) {
                call.error(404, "EV404", "Karşılaşma bulunamadı.", null);
                return;
            }
            call.ok(detail);
        });
        server.get("v1/event/event-detail-statistics/", call -> {
            int id = eventId(call.pathAfter("v1/event/event-detail-statistics/"));
            JsonObject event = Events.get().event(id);
            if (event == null) {
                call.error(404, "EV404", "Karşılaşma bulunamadı.", null);
                return;
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("oddCount", event.get("oc").getAsInt());
            stats.addProperty("commentCount", event.get("co").getAsInt());
            stats.addProperty("couponCount", Coupons.get().playedWith(id));
            stats.addProperty("likeCount", event.get("lc").getAsInt());
            call.ok(stats);
        });
        server.get("v2/event/get-odd-history", call -> {
            int eventId = call.queryInt("eventId", -1);
            // sgMarketId is the market's type, as the odd-group rows give it: the event's market of that type.
            long marketId = -1;
            JsonObject event = Events.get().event(eventId);
            for (JsonElement m : event == null ? new JsonArray() : event.getAsJsonArray("m")) {
                if (m.getAsJsonObject().get("t").getAsInt() == call.queryInt("sgMarketId", -1)) {
                    marketId = m.getAsJsonObject().get("mi").getAsLong();
                    break;
                }
            }
            if (Events.get().market(eventId, marketId) == null) {
                call.error(404, "EV404", "Oran geçmişi bulunamadı.", null);
                return;
            }
            call.ok(Events.get().oddHistory(eventId, marketId));
        });
        server.get("v1/analysis", call -> call.ok(analysis()));
        server.get("v1/event/odd-group-detail-list/", call ->
                call.ok(oddGroups(eventId(call.pathAfter("v1/event/odd-group-detail-list/").split("/")[0]))));
    }

    /**
     * OddGroupDetail list of an event type: one tab of all its market types, each type a group
     * holding one market row (sgMarketId), in the market types' order.
     */
    static JsonArray oddGroups(int eventType) {
        java.util.Set<Integer> used = new java.util.TreeSet<>();
        for (JsonObject e : Events.get().all()) {
            if (e.get("et").getAsInt() != eventType) continue;
            for (JsonElement m : e.getAsJsonArray("m")) {
                used.add(m.getAsJsonObject().get("t").getAsInt());
            }
        }
        JsonArray groups = new JsonArray();
        for (int t : used) {
            JsonObject type = Events.get().marketType(t);
            JsonObject row = new JsonObject();
            row.addProperty("name", type.get("n").getAsString());
            row.addProperty("order", 0);
            row.addProperty("marketName", type.get("n").getAsString());
            row.addProperty("shortName", type.get("sn").getAsString());
            row.addProperty("sgId", eventType);
            row.addProperty("sgMarketId", t);
            JsonArray rows = new JsonArray();
            rows.add(row);
            JsonObject group = new JsonObject();
            group.addProperty("name", type.get("n").getAsString());
            group.addProperty("order", type.get("pr").getAsInt());
            group.add("child", rows);
            groups.add(group);
        }
        JsonObject all = new JsonObject();
        all.addProperty("name", "Tümü");
        all.addProperty("order", 0);
        all.add("child", groups);
        JsonArray tabs = new JsonArray();
        tabs.add(all);
        return tabs;
    }

    private static int eventId(String path) {
        int q = path.indexOf('?');
        try {
            return Integer.parseInt(q < 0 ? path : path.substring(0, q));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** AnalysisResponse over the upcoming events: each with its first market and the favourite named. */
    static JsonObject analysis() {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", 1);
        answer.addProperty("title", "Günün Analizleri");
        answer.addProperty("description", "Yaklaşan maçlar ve oranlara göre favoriler.");
        answer.addProperty("metaTitle", "Analiz");
        answer.addProperty("metaDescription", "Yaklaşan maçların analizleri");
        JsonArray list = new JsonArray();
        for (JsonObject e : Events.get().all()) {
            if (e.get("d").getAsLong() < System.currentTimeMillis() / 1000) continue;
            JsonObject league = Events.get().league(e.get("li").getAsInt());
            JsonObject first = e.getAsJsonArray("m").get(0).getAsJsonObject();
            JsonObject type = Events.get().marketType(first.get("t").getAsInt());
            JsonObject market = new JsonObject();
            market.addProperty("name", type == null ? "" : type.get("n").getAsString());
            market.addProperty("marketType", first.get("t").getAsInt());
            market.addProperty("marketId", first.get("mi").getAsLong());
            market.addProperty("specialOddsValue", first.get("ov").getAsString());
            market.addProperty("mbc", first.get("mb").getAsInt());
            JsonArray odds = new JsonArray();
            JsonObject favourite = null;
            for (JsonElement oe : first.getAsJsonArray("os")) {
                JsonObject o = oe.getAsJsonObject();
                JsonObject odd = new JsonObject();
                odd.addProperty("prevOdds", o.get("po").getAsDouble());
                odd.addProperty("name", o.get("n").getAsString());
                odd.addProperty("outcome", o.get("o").getAsDouble());
                odd.addProperty("outcomeNo", o.get("on").getAsInt());
                odd.addProperty("state", o.get("s").getAsString());
                odd.addProperty("ratioStatus", o.get("r").getAsInt());
                odd.addProperty("percentages", 0);
                odd.addProperty("isSelected", false);
                odds.add(odd);
                if (favourite == null || o.get("o").getAsDouble() < favourite.get("o").getAsDouble()) {
                    favourite = o;
                }
            }
            market.add("odds", odds);
            JsonObject a = new JsonObject();
            JsonArray content = new JsonArray();
            JsonObject note = new JsonObject();
            note.addProperty("content", e.get("h").getAsString() + " - " + e.get("a").getAsString() + ": oranlara göre favori "
                    + favourite.get("n").getAsString() + " (" + favourite.get("o").getAsDouble() + ").");
            note.add("market", market);
            content.add(note);
            a.add("content", content);
            a.addProperty("homeTeamLogo", "");
            a.addProperty("awayTeamLogo", "");
            a.addProperty("id", e.get("i").getAsInt());
            JsonObject situation = new JsonObject();
            situation.add("yellowCard", new JsonArray());
            situation.add("redCard", new JsonArray());
            situation.add("injured", new JsonArray());
            a.add("homeTeamInfo", situation);
            a.add("awayTeamInfo", situation.deepCopy());
            a.addProperty("name", e.get("n").getAsString());
            a.addProperty("code", e.get("c").getAsInt());
            a.addProperty("isLiveEvent", false);
            a.addProperty("eventTypeId", e.get("et").getAsInt());
            a.addProperty("eventDate", e.get("d").getAsLong());
            a.addProperty("mbc", e.get("mb").getAsInt());
            a.addProperty("betRadarId", e.get("b").getAsInt());
            a.addProperty("homeTeamName", e.get("h").getAsString());
            a.addProperty("awayTeamName", e.get("a").getAsString());
            JsonObject l = new JsonObject();
            l.addProperty("count", 1);
            l.addProperty("groupId", league.get("gi").getAsInt());
            l.addProperty("countryName", league.get("cn").getAsString());
            l.addProperty("countryCode", league.get("ccd").getAsString());
            l.addProperty("priority", league.get("pr").getAsInt());
            l.addProperty("name", league.get("n").getAsString());
            l.addProperty("id", league.get("i").getAsInt());
            l.addProperty("code", league.get("c").getAsString());
            a.add("league", l);
            JsonObject g = new JsonObject();
            g.addProperty("count", 1);
            g.addProperty("name", league.get("cn").getAsString());
            g.addProperty("id", league.get("gi").getAsInt());
            g.addProperty("priority", league.get("pr").getAsInt());
            g.addProperty("code", league.get("ccd").getAsString());
            a.add("leagueGroup", g);
            a.addProperty("eventInformation", league.get("n").getAsString());
            a.add("market", market);
            a.addProperty("branchType", "F");
            a.addProperty("isLiveStream", false);
            a.addProperty("isExpanded", false);
            a.addProperty("isSelectedInDetail", false);
            a.addProperty("oddCount", e.get("oc").getAsInt());
            list.add(a);
        }
        answer.add("list", list);
        return answer;
    }
}
