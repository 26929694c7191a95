package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in server: lotteries (job 24) — the player's lottery purchases by game type (raffle, scratch),
 * those bought between the asked dates and in the asked state, newest first, with pages. Purchase and
 * draw dates are kept in data/lottery.json as days from today; a purchase's cost and ticket count come
 * from its barcodes, its prize from the won ones.
 */
public final class LotteryEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        server.get("v1/lottery/", call -> {
            String rest = call.pathAfter("v1/lottery/");
            if (!rest.endsWith("/ticket-list")) {
                call.error(404, "NOT_FOUND", "Bulunamadı.", null);
                return;
            }
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String gameType = rest.substring(0, rest.length() - "/ticket-list".length());
            String state = call.query("state");
            String start = call.query("startDate");
            String end = call.query("endDate");
            List<JsonObject> matching = new ArrayList<>();
            JsonElement own = StubServer.json("lottery.json").getAsJsonObject().getAsJsonObject("tickets").get(player.username);
            for (JsonElement e : own == null ? new JsonArray() : own.getAsJsonArray()) {
                JsonObject purchase = e.getAsJsonObject();
                if (!gameType.equals(purchase.get("gameType").getAsString())) continue;
                JsonObject item = ticket(purchase);
                String bought = item.get("purchaseDate").getAsString();
                if (start != null && !start.isEmpty() && bought.compareTo(start) < 0) continue;
                if (end != null && !end.isEmpty() && bought.compareTo(end) > 0) continue;
                if (state != null && !state.isEmpty() && !state.equals(item.get("state").getAsString())) continue;
                matching.add(item);
            }
            matching.sort((a, b) -> b.get("purchaseDate").getAsString().compareTo(a.get("purchaseDate").getAsString()));
            int limit = Math.max(1, call.queryInt("limit", 20));
            int page = Math.max(1, call.queryInt("page", 1));
            int pages = Math.max(1, (matching.size() + limit - 1) / limit);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) list.add(matching.get(i));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("pageCount", pages);
            pagination.addProperty("totalCount", matching.size());
            pagination.addProperty("currentPage", page);
            pagination.addProperty("hasPreviousPage", page > 1);
            pagination.addProperty("hasNextPage", page < pages);
            pagination.addProperty("hasToPaginate", pages > 1);
            pagination.addProperty("limit", limit);
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.add("pagination", pagination);
            call.ok(result);
        });
    }

    /** TicketGameResponse of a stored purchase. */
    private static JsonObject ticket(JsonObject purchase) {
        String bought = day(-purchase.get("daysAgo").getAsInt());
        JsonArray barcodes = new JsonArray();
        int prizes = 0;
        int unscratched = 0;
        boolean open = false;
        for (JsonElement b : purchase.getAsJsonArray("barcodes")) {
            JsonArray code = b.getAsJsonArray();
            String state = code.get(1).getAsString();
            JsonObject barcode = new JsonObject();
            barcode.addProperty("barcode", code.get(0).getAsString());
            barcode.addProperty("state", state);
            barcode.add("prizeTitle", code.get(2));
            barcodes.add(barcode);
            if ("won".equals(state)) prizes++;
            if ("unscratched".equals(state)) unscratched++;
            if ("played".equals(state) || "unscratched".equals(state)) open = true;
        }
        JsonObject info = new JsonObject();
        info.addProperty("purchaseDate", bought);
        info.add("barcodes", barcodes);
        JsonArray tickets = new JsonArray();
        tickets.add(info);
        int count = barcodes.size();
        JsonObject item = new JsonObject();
        item.addProperty("id", purchase.get("id").getAsInt());
        item.addProperty("drawNo", purchase.get("drawNo").getAsString());
        item.addProperty("drawDate", day(purchase.get("drawInDays").getAsInt()));
        item.addProperty("purchaseDate", bought);
        item.addProperty("drawTitle", purchase.get("drawTitle").getAsString());
        item.addProperty("totalCost", count * purchase.get("unitCost").getAsInt());
        item.addProperty("totalTicket", count);
        item.addProperty("biggestPrize", prizes > 0 ? 1 : 0);
        item.addProperty("totalPrize", prizes);
        item.addProperty("unScratchedCardCount", unscratched);
        item.addProperty("state", open ? "played" : prizes > 0 ? "won" : "lost");
        item.add("tickets", tickets);
        return item;
    }

    private static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }
}
