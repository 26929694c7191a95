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
 * page by page, and the notification settings (push, e-mail, SMS, campaign and contact switches and
 * the social time window), which a change request updates one switch at a time. Each player's
 * settings start from data/notifications.json's defaults and are kept in memory.
 */
public final class NotificationEndpoints implements StubServer.Endpoints {
    private static final Map<String, JsonObject> settings = new HashMap<>();

    private static JsonObject data() {
        return StubServer.json("notifications.json").getAsJsonObject();
    }

    /** The player's current settings (the defaults until he changes one). */
    public static JsonObject settings(Players.Player player) {
        synchronized (settings) {
            return settings.computeIfAbsent(player.id, k -> data().getAsJsonObject("settings").deepCopy());
        }
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/notification/list", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int page = Math.max(1, call.queryInt("page", 1));
            int limit = Math.max(1, call.queryInt("limit", 20));
            JsonArray stored = data().getAsJsonObject("notifications").getAsJsonArray(player.id);
            List<JsonObject> all = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : stored == null ? new JsonArray() : stored) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                long time = now - n.remove("minutesAgo").getAsLong() * 60;
                n.addProperty("time", time);
                n.addProperty("playerId", player.id);
                all.add(n);
            }
            all.sort(Comparator.comparingLong((JsonObject n) -> n.get("time").getAsLong()).reversed());
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) result.add(all.get(i));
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
