package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in server: my coupons (job 12) — the filter list of the my-bets screen, the player's
 * coupon list by state (paged, sorted, limited by date), the played-coupon count and one coupon's
 * details.
 */
public final class CouponEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer server) {
        server.get("v1/coupon/filter-list", call -> call.ok(filterList()));

        server.get("v1/coupon/list", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String type = call.query("type");
            List<JsonObject> coupons = "4".equals(type) ? PoolEndpoints.coupons(player, call.query("state"))
                    : "7".equals(type) ? List.of() : Coupons.get().list(player, call.query("state"));
            String start = call.query("start_date");
            String end = call.query("end_date");
            if (start != null && !start.isEmpty() && end != null && !end.isEmpty()) {
                long from = day(start);
                long to = day(end) + 86400;
                coupons.removeIf(c -> c.get("playedAt").getAsLong() < from || c.get("playedAt").getAsLong() >= to);
            }
            String order = call.query("order");
            if ("rate".equals(order)) {
                coupons.sort(Comparator.comparingDouble((JsonObject c) -> c.get("outCome").getAsDouble()).reversed());
            } else if ("amount".equals(order)) {
                coupons.sort(Comparator.comparingDouble((JsonObject c) -> c.get("cost").getAsDouble()).reversed());
            }
            int page = Math.max(1, call.queryInt("page", 1));
            int limit = Math.max(1, call.queryInt("limit", 20));
            JsonArray cps = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(coupons.size(), page * limit); i++) {
                cps.add("4".equals(type) ? coupons.get(i) : Coupons.wire(coupons.get(i)));
            }
            JsonObject answer = new JsonObject();
            answer.add("cps", cps);
            answer.add("ss", Coupons.get().states(player));
            answer.addProperty("ph", page);
            answer.addProperty("lim", limit);
            answer.addProperty("tc", coupons.size());
            call.ok(answer);
        });

        server.get("v1/coupon/count", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("playedCount", Coupons.get().list(player, "played").size());
            call.ok(answer);
        });

        server.get("v2/coupon/iddaa/", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject coupon;
            try {
                coupon = Coupons.get().find(player, Integer.parseInt(call.pathAfter("v2/coupon/iddaa/")));
            } catch (NumberFormatException e) {
                coupon = null;
            }
            if (coupon == null) {
                call.error(404, "CP404", "Kupon bulunamadı.", null);
                return;
            }
            call.ok(Coupons.wire(coupon));
        });
    }

    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** CouponFilterResponse list: one entry per coupon family, with its sortings, date limits and tabs. */
    static JsonArray filterList() {
        JsonObject data = StubServer.json("coupon_filters.json").getAsJsonObject();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long now = System.currentTimeMillis();
        JsonArray limits = new JsonArray();
        for (JsonElement d : data.getAsJsonArray("days")) {
            JsonArray pair = d.getAsJsonArray();
            JsonObject limit = new JsonObject();
            limit.addProperty("name", pair.get(0).getAsString());
            limit.addProperty("queryString", "start_date=" + format.format(new Date(now - pair.get(1).getAsLong() * 86400000L))
                    + "&end_date=" + format.format(new Date(now)) + "&day=" + pair.get(1).getAsInt());
            limits.add(limit);
        }
        JsonArray sorting = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("sorting")) {
            JsonObject sort = new JsonObject();
            sort.addProperty("name", s.getAsJsonArray().get(0).getAsString());
            sort.addProperty("queryString", "order=" + s.getAsJsonArray().get(1).getAsString());
            sorting.add(sort);
        }
        JsonArray answer = new JsonArray();
        for (JsonElement f : data.getAsJsonArray("families")) {
            JsonObject family = f.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("name", family.get("name").getAsString());
            item.addProperty("endpoint", "v1/coupon/list");
            item.addProperty("path", family.get("path").getAsString());
            item.add("sorting", sorting);
            item.add("limit", limits);
            JsonArray tabs = new JsonArray();
            for (JsonElement s : family.getAsJsonArray("states")) {
                JsonObject tab = new JsonObject();
                tab.addProperty("name", s.getAsJsonArray().get(0).getAsString());
                tab.addProperty("queryString", "state=" + s.getAsJsonArray().get(1).getAsString());
                tab.addProperty("path", family.get("path").getAsString());
                tab.add("limit", limits);
                tabs.add(tab);
            }
            item.add("tabs", tabs);
            if (family.has("games")) {
                JsonArray filters = new JsonArray();
                for (JsonElement g : family.getAsJsonArray("games")) {
                    JsonArray game = g.getAsJsonArray();
                    JsonObject filter = new JsonObject();
                    filter.addProperty("name", game.get(0).getAsString());
                    filter.addProperty("couponTypeId", game.get(1).getAsInt());
                    filter.addProperty("queryString", "gameSlug=" + game.get(2).getAsString());
                    filter.addProperty("path", family.get("path").getAsString());
                    filter.addProperty("endpoint", "v1/coupon/list");
                    filter.add("detailEndpoint", null);
                    filter.add("limit", limits);
                    filters.add(filter);
                }
                item.add("filters", filters);
            } else {
                item.add("filters", null);
            }
            answer.add(item);
        }
        return answer;
    }
}
