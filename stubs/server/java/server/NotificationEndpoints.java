package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: the player's notifications (job 19) — the notification list, newest first and
 * page by page (a listed notification is read from then on), and the notification settings (push, e-mail,
 * SMS, campaign and contact switches and the social time window), which a change request updates one switch
 * at a time. Each player's notifications (data/notifications.json's, then those the server sends) and
 * settings (data/notifications.json's defaults) are kept in memory.
 */
public final class NotificationEndpoints implements StubServer.Endpoints {
    private static final Map<String, JsonObject> settings = new HashMap<>();
    private static final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private static int nextId = 1;

    private static JsonObject data() {
        return StubServer.json("notifications.json").getAsJsonObject();
    }

    /** The player's current settings (the defaults until he changes one). */
    public static JsonObject settings(Players.Player player) {
        synchronized (settings) {
            return settings.computeIfAbsent(player.id, k -> data().getAsJsonObject("settings").deepCopy());
        }
    }

    /** The player's notifications as stored (data/notifications.json's first), each with its time. */
    private static List<JsonObject> notifications(Players.Player player) {
        synchronized (notifications) {
            return notifications.computeIfAbsent(player.id, k -> {
                JsonArray stored = data().getAsJsonObject("notifications").getAsJsonArray(k);
                List<JsonObject> all = new ArrayList<>();
                long now = System.currentTimeMillis() / 1000;
                for (JsonElement e : stored == null ? new JsonArray() : stored) {
                    JsonObject n = e.getAsJsonObject().deepCopy();
                    n.addProperty("time", now - n.remove("minutesAgo").getAsLong() * 60);
                    n.addProperty("playerId", k);
                    all.add(n);
                }
                return all;
            });
        }
    }

    /** Sends the player a notification (unread) of the type, with its coupon's id and type. */
    public static void add(Players.Player player, String type, String message, int couponId, int couponTypeId) {
        JsonObject extra = new JsonObject();
        extra.addProperty("couponNewId", couponId);
        extra.addProperty("couponTypeId", couponTypeId);
        extra.addProperty("feedId", "");
        extra.add("highlights", new JsonArray());
        extra.add("playerNumber", player.profile.get("number"));
        extra.addProperty("widgetType", "");
        JsonObject n = new JsonObject();
        n.addProperty("type", type);
        n.addProperty("message", message);
        n.add("readAt", null);
        n.addProperty("status", 1);
        n.add("extra", extra);
        n.addProperty("time", System.currentTimeMillis() / 1000);
        n.addProperty("playerId", player.id);
        synchronized (notifications) {
            n.addProperty("id", "n-s" + nextId++);
            notifications(player).add(n);
        }
    }

    /** How many of the player's notifications are unread. */
    public static int unread(Players.Player player) {
        synchronized (notifications) {
            return (int) notifications(player).stream().filter(n -> n.get("readAt").isJsonNull()).count();
        }
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/notification/list", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int page = Math.max(1, call.queryInt("page", 1));
            int limit = Math.max(1, call.queryInt("limit", 20));
            List<JsonObject> all;
            JsonArray result = new JsonArray();
            synchronized (notifications) {
                all = new ArrayList<>(notifications(player));
                all.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed());
                for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
                    result.add(all.get(i).deepCopy());
                    // Seen in the list, it is read from now on (the app marks the listed ones read when one is opened).
                    if (all.get(i).get("readAt").isJsonNull()) all.get(i).addProperty("readAt", System.currentTimeMillis() / 1000);
                }
            }
            call.ok(result);
        });
        server.get("v2/player/notification", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            call.ok(settings(player));
        });
        server.post("v2/player/notification", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject request = call.json();
            String type = request.has("type") ? request.get("type").getAsString() : "";
            String name = request.has("name") ? request.get("name").getAsString() : "";
            JsonObject mine = settings(player);
            synchronized (settings) {
                JsonObject section = mine.getAsJsonObject(type);
                if (section == null || !section.has(name) || !request.has("state")) {
                    call.error(400, "INVALID_NOTIFICATION_SETTING", "Bildirim ayarı bulunamadı.", null);
                    return;
                }
                section.addProperty(name, request.get("state").getAsBoolean());
                if ("socialTrigger".equals(name)) {
                    section.addProperty("isMobilePush", request.has("isMobilePush") && request.get("isMobilePush").getAsBoolean());
                    if (request.has("startTime")) section.add("socialTriggerStartTime", request.get("startTime"));
                    if (request.has("endTime")) section.add("socialTriggerEndTime", request.get("endTime"));
                }
            }
            call.ok(new JsonArray());
        });
    }
}
