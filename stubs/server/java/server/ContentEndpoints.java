package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: the inbox, campaigns and web content (jobs 19, 21, 25, 26) — messages and
 * announcements with their read marks, the campaigns (a player joins one once), the unread counts
 * (computed from the read marks, the player's notifications, the stored events and the shared coupons),
 * content pages by code and the live-support banner. Read marks and joins are
 * kept per player in memory; messages, campaigns and the world cup page come from data/content.json.
 */
public final class ContentEndpoints implements StubServer.Endpoints {
    private static final Map<String, Set<Integer>> readMessages = new HashMap<>();
    private static final Map<String, Set<Integer>> readCampaigns = new HashMap<>();
    private static final Map<String, Set<String>> joined = new HashMap<>();

    private static JsonObject data() {
        return StubServer.json("content.json").getAsJsonObject();
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/content/get-messages", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int type = call.queryInt("messageType", 1);
            JsonArray list = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (m.get("messageType").getAsInt() != type) continue;
                m.addProperty("read", reads(readMessages, player).contains(m.get("id").getAsInt()));
                list.add(m);
            }
            call.ok(list);
        });
        server.get("v1/content/get-message-content", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int id = call.queryInt("messageId", -1);
            for (JsonElement e : data().getAsJsonArray("messages")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    reads(readMessages, player).add(id);
                    call.ok(e);
                    return;
                }
            }
            call.error(404, "MESSAGE_NOT_FOUND", "Mesaj bulunamadı.", null);
        });
        server.post("v1/content/read-all-messages", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int type = call.queryInt("messageType", 1);
            for (JsonElement e : data().getAsJsonArray("messages")) {
                if (e.getAsJsonObject().get("messageType").getAsInt() == type) {
                    reads(readMessages, player).add(e.getAsJsonObject().get("id").getAsInt());
                }
            }
            call.ok(null);
        });
        server.post("v1/content/read-all-campaigns/android", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            for (JsonElement e : data().getAsJsonArray("campaigns")) {
                reads(readCampaigns, player).add(e.getAsJsonObject().get("id").getAsInt());
            }
            call.ok(null);
        });
        server.get("v1/content/campaigns/android", call -> {
            Players.Player player = player(call);
            JsonArray list = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("campaigns")) list.add(campaignFor(e.getAsJsonObject(), player));
            call.ok(list);
        });
        server.route("GET", "v1/content/campaigns/android/", call -> {
            String rest = call.pathAfter("v1/content/campaigns/android/");
            JsonObject campaign = campaign(rest);
            if (campaign == null) {
                call.error(404, "CAMPAIGN_NOT_FOUND", "Kampanya bulunamadı.", null);
                return;
            }
            Players.Player player = player(call);
            if (player != null) reads(readCampaigns, player).add(campaign.get("id").getAsInt());
            call.ok(campaignFor(campaign, player));
        });
        server.route("POST", "v1/content/campaigns/android/", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String rest = call.pathAfter("v1/content/campaigns/android/");
            String slug = rest.endsWith("/join") ? rest.substring(0, rest.length() - "/join".length()) : rest;
            JsonObject campaign = campaign(slug);
            if (campaign == null) {
                call.error(404, "CAMPAIGN_NOT_FOUND", "Kampanya bulunamadı.", null);
                return;
            }
            synchronized (joined) {
                if (!joined.computeIfAbsent(player.id, k -> new HashSet<>()).add(slug)) {
                    call.error(400, "ALREADY_JOINED", "Bu kampanyaya zaten katıldınız.", null);
                    return;
                }
            }
            call.ok(campaignFor(campaign, player));
        });
        server.get("v1/content/detail/", call -> {
            String code = call.pathAfter("v1/content/detail/");
            JsonObject contents = data().getAsJsonObject("contents");
            if (!contents.has(code)) {
                call.error(404, "CONTENT_NOT_FOUND", "İçerik bulunamadı.", null);
                return;
            }
            call.ok(contents.get(code));
        });
        server.get("v1/system/live-chat-banner", call -> call.ok(data().get("liveChatBanner")));
        server.get("v1/content/world-cup", call -> call.ok(data().get("worldCup")));
        server.get("v1/system/unread-counts", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            int messages = 0;
            int announcements = 0;
            for (JsonElement e : data().getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (reads(readMessages, player).contains(m.get("id").getAsInt())) continue;
                if (m.get("messageType").getAsInt() == 1) messages++; else announcements++;
            }
            int campaigns = 0;
            for (JsonElement e : data().getAsJsonArray("campaigns")) {
                if (!reads(readCampaigns, player).contains(e.getAsJsonObject().get("id").getAsInt())) campaigns++;
            }
            // The open events: live ones (with a stream or not) and those starting within a day.
            int live = 0;
            int upcoming = 0;
            int streams = 0;
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject e : Events.get().states()) {
                if (e.get("finished").getAsBoolean()) continue;
                if (e.get("live").getAsBoolean()) live++;
                else if (e.get("date").getAsLong() > now && e.get("date").getAsLong() - now < 86400) upcoming++;
                if (e.get("live").getAsBoolean() && !e.get("stream").isJsonNull()) streams++;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("campaignCount", data().getAsJsonArray("campaigns").size());
            counts.addProperty("notificationUnreadCount", NotificationEndpoints.unread(player));
            counts.addProperty("liveEventCount", live);
            counts.addProperty("upcomingLiveEventCount", upcoming);
            counts.addProperty("popularCouponCount", SocialEndpoints.popularCouponCount(player));
            counts.addProperty("liveStreamEventCount", streams);
            counts.addProperty("unreadMessageCount", messages);
            counts.addProperty("unreadAnnouncementCount", announcements);
            counts.addProperty("unreadCampaignCount", campaigns);
            call.ok(counts);
        });
    }

    /** The player of the request's token, if any (campaigns are public; a player's read and join marks are added). */
    private static Players.Player player(StubServer.Call call) {
        String token = call.header("Token");
        if (token == null) return null;
        Players.Session session = Players.get().session(token);
        return session == null || session.expired() ? null : session.player;
    }

    private static Set<Integer> reads(Map<String, Set<Integer>> marks, Players.Player player) {
        synchronized (marks) {
            return marks.computeIfAbsent(player.id, k -> java.util.Collections.synchronizedSet(new HashSet<>()));
        }
    }

    private static JsonObject campaign(String slug) {
        for (JsonElement e : data().getAsJsonArray("campaigns")) {
            if (e.getAsJsonObject().get("slug").getAsString().equals(slug)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject campaignFor(JsonObject campaign, Players.Player player) {
        JsonObject c = campaign.deepCopy();
        if (player != null) {
            synchronized (joined) {
                c.addProperty("isJoined", joined.getOrDefault(player.id, new HashSet<>()).contains(c.get("slug").getAsString()));
            }
            c.addProperty("read", reads(readCampaigns, player).contains(c.get("id").getAsInt()));
        }
        return c;
    }
}
