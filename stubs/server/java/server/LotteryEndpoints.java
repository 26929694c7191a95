package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server: lotteries (job 24) — the player's lottery purchases by game type (raffle, scratch),
 * those bought between the asked dates and in the asked state, newest first, with pages. Purchase and
 * draw dates are kept in data/lottery.json as days from today; a purchase's cost and ticket count come
 * from its barcodes, its prize from the won ones. A scratch card's tickets (v1/lottery/scratch/*) keep their
 * prizes hidden until scratched; a scratch marks them won or lost and credits the prize to the real money.
 */
public final class LotteryEndpoints implements StubServer.Endpoints {
    /** Scratched barcodes and the prize each revealed. */
    private static final Map<String, Integer> scratched = new HashMap<>();

    @Override
    public void register(StubServer server) {
        server.get("v1/lottery/scratch/", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject purchase = scratchCard(player, call.pathAfter("v1/lottery/scratch/"));
            if (purchase == null) {
                call.error(404, "NOT_FOUND", "Kart bulunamadı.", null);
                return;
            }
            JsonObject card = ticket(purchase);
            JsonArray tickets = new JsonArray();
            JsonArray prizes = new JsonArray();
            for (JsonElement b : purchase.getAsJsonArray("barcodes")) {
                tickets.add(scratchTicket(purchase, b.getAsJsonArray().get(0).getAsString()));
            }
            for (Map.Entry<String, JsonElement> prize : purchase.getAsJsonObject("prizes").entrySet()) {
                prizes.add(prize.getValue().getAsInt());
            }
            card.add("prizes", prizes);
            card.add("tickets", tickets);
            card.add("resultCardImages", cardImages(purchase));
            call.ok(card);
        });
        server.post("v1/lottery/scratch/card-scratch", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject body = call.json();
            JsonObject purchase = scratchCard(player, body.get("couponId").getAsString());
            if (purchase == null) {
                call.error(404, "NOT_FOUND", "Kart bulunamadı.", null);
                return;
            }
            String asked = body.has("barcode") && !body.get("barcode").isJsonNull() ? body.get("barcode").getAsString() : null;
            int won = 0;
            int paid = 0;
            JsonObject last = null;
            synchronized (scratched) {
                for (JsonElement b : purchase.getAsJsonArray("barcodes")) {
                    JsonArray code = b.getAsJsonArray();
                    String barcode = code.get(0).getAsString();
                    boolean open = "unscratched".equals(code.get(1).getAsString()) && !scratched.containsKey(barcode);
                    if (open && (asked == null || asked.equals(barcode))) {
                        JsonElement prize = purchase.getAsJsonObject("prizes").get(barcode);
                        int amount = prize == null ? 0 : prize.getAsInt();
                        scratched.put(barcode, amount);
                        won += amount;
                        last = scratchTicket(purchase, barcode);
                    }
                    if (!open || scratched.containsKey(barcode)) paid++;
                }
            }
            if (last == null) {
                call.error(400, "ALREADY_SCRATCHED", "Bu kart zaten kazındı.", null);
                return;
            }
            player.credit(won);
            JsonObject result = new JsonObject();
            result.addProperty("totalPrize", won);
            result.addProperty("totalCount", purchase.getAsJsonArray("barcodes").size());
            result.addProperty("paidCount", paid);
            result.add("ticket", last);
            result.addProperty("ticketScratched", true);
            for (JsonElement image : cardImages(purchase)) {
                String type = image.getAsJsonObject().get("type").getAsString();
                result.add("cardBackground".equals(type) ? "background" : type, image.getAsJsonObject().get("value"));
            }
            call.ok(result);
        });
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

    /** The player's scratch card purchase of that id, or null. */
    private static JsonObject scratchCard(Players.Player player, String id) {
        JsonElement own = StubServer.json("lottery.json").getAsJsonObject().getAsJsonObject("tickets").get(player.username);
        for (JsonElement e : own == null ? new JsonArray() : own.getAsJsonArray()) {
            JsonObject purchase = e.getAsJsonObject();
            if ("scratch".equals(purchase.get("gameType").getAsString()) && purchase.get("id").getAsString().equals(id)) return purchase;
        }
        return null;
    }

    /** A scratch card's ticket (Ticket): its prize shows once it is scratched. */
    private static JsonObject scratchTicket(JsonObject purchase, String barcode) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("barcode", barcode);
        ticket.add("numbers", new JsonArray());
        ticket.addProperty("isSystem", false);
        String state = state(purchase, barcode);
        ticket.addProperty("state", "unscratched".equals(state) ? "UNSCRATCHED" : "SCRATCHED");
        if (!"unscratched".equals(state)) {
            JsonElement prize = purchase.getAsJsonObject("prizes").get(barcode);
            ticket.addProperty("isWinning", "won".equals(state));
            ticket.addProperty("prizeTitle", prize == null ? null : prize.getAsInt() + " TL");
            ticket.addProperty("prizeId", prize == null ? null : prize.getAsInt());
        }
        return ticket;
    }

    /** The stored state of a barcode (played, won, lost, unscratched), after the scratches made since the start. */
    private static String state(JsonObject purchase, String barcode) {
        synchronized (scratched) {
            if (scratched.containsKey(barcode)) return scratched.get(barcode) > 0 ? "won" : "lost";
        }
        for (JsonElement b : purchase.getAsJsonArray("barcodes")) {
            if (b.getAsJsonArray().get(0).getAsString().equals(barcode)) return b.getAsJsonArray().get(1).getAsString();
        }
        return null;
    }

    /** The card's images (ResultCardImage): its background and the cover that is scratched off. */
    private static JsonArray cardImages(JsonObject purchase) {
        JsonArray images = new JsonArray();
        for (String type : new String[]{"cardBackground", "scrapingArea"}) {
            JsonObject image = new JsonObject();
            image.addProperty("type", type);
            image.add("value", purchase.getAsJsonObject("images").get(type));
            images.add(image);
        }
        return images;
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
            String state = state(purchase, code.get(0).getAsString());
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
