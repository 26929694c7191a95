/*
 * Stand-in backend: the social feed (feeds, comments, likes, reminders, reports, shares, deletes, the filter
 * lists), follows and player search, the kings club rankings, the authors club and the popular events, answering in
 * the shape of the app's FeedApi / SocialApi / RankingApi / AuthorsApi / PopularEventsApi types. State lives in memory, seeded from
 * data/social.json and the players of players.json; rankings are computed from the stored feeds.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class SocialEndpoints implements StubServer.Endpoints {

    static final int FOLLOWING = 2;
    static final int NONE_FOLLOWED = 0;
    static final int FEED_TYPE_POST = 4;

    /** A player as the social screens see him. */
    static final class Member {
        final String id;
        final String username;
        boolean king;
        boolean author;
        String description = "";

        Member(String id, String username) {
            this.id = id;
            this.username = username;
        }
    }

    static final class Comment {
        final String id;
        final String playerId;
        final String body;
        final long time;
        final String parentId;
        final Set<String> likes = new LinkedHashSet<>();
        /** The reports: "playerId:type:text", one per player. */
        final Map<String, String> reports = new LinkedHashMap<>();

        Comment(String id, String playerId, String body, long time, String parentId) {
            this.id = id;
            this.playerId = playerId;
            this.body = body;
            this.time = time;
            this.parentId = parentId;
        }
    }

    static final class Feed {
        final String id;
        final String playerId;
        final int type;
        final String body;
        final long time;
        final JsonObject coupon;
        final Feed original;
        boolean canAddComment = true;
        /** The reports: "playerId:type:text", one per player. */
        final Map<String, String> reports = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> reminders = new LinkedHashSet<>();
        final Set<String> sharers = new LinkedHashSet<>();

        Feed(String id, String playerId, int type, String body, long time, JsonObject coupon, Feed original) {
            this.id = id;
            this.playerId = playerId;
            this.type = type;
            this.body = body;
            this.time = time;
            this.coupon = coupon;
            this.original = original;
        }
    }

    private static final Map<String, Member> MEMBERS = new LinkedHashMap<>();
    private static final Set<String> FOLLOWS = new LinkedHashSet<>();
    private static final Set<String> BANS = new LinkedHashSet<>();
    private static final LinkedHashMap<String, Feed> FEEDS = new LinkedHashMap<>();
    private static JsonObject seed;
    private static int nextId = 1;

    /** Seeds the social state once per class loader. */
    static synchronized void load() {
        if (seed != null) return;
        seed = StubServer.json("social.json").getAsJsonObject();
        for (Players.Player p : Players.get().all()) MEMBERS.put(p.id, new Member(p.id, p.username));
        for (JsonElement e : seed.getAsJsonArray("players")) {
            JsonObject o = e.getAsJsonObject();
            Member m = new Member(o.get("id").getAsString(), o.get("username").getAsString());
            m.king = o.get("king").getAsBoolean();
            m.author = o.get("author").getAsBoolean();
            if (o.has("description")) m.description = o.get("description").getAsString();
            MEMBERS.put(m.id, m);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            FOLLOWS.add(pair.get(0).getAsString() + ">" + pair.get(1).getAsString());
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : seed.getAsJsonArray("feeds")) {
            JsonObject o = e.getAsJsonObject();
            long time = now - o.get("hoursAgo").getAsLong() * 3600;
            Feed f = new Feed(o.get("id").getAsString(), o.get("player").getAsString(), o.get("type").getAsInt(),
                    o.get("body").getAsString(), time, o.has("coupon") ? o.getAsJsonObject("coupon") : null, null);
            for (JsonElement c : o.getAsJsonArray("comments")) {
                JsonObject co = c.getAsJsonObject();
                f.comments.add(new Comment(co.get("id").getAsString(), co.get("player").getAsString(),
                        co.get("body").getAsString(), time + 60, null));
            }
            for (JsonElement l : o.getAsJsonArray("likes")) f.likes.add(l.getAsString());
            FEEDS.put(f.id, f);
        }
    }

    /** The popular coupons the viewer sees (the shared coupons, not their shares). */
    static int popularCouponCount(Players.Player viewer) {
        load();
        return filtered(viewer, 1, 0).size();
    }

    /** The reports that a feed received ("playerId:type:text"), for the tests. */
    public static synchronized List<String> reports(String feedId) {
        load();
        Feed f = FEEDS.get(feedId);
        return f == null ? new ArrayList<>() : new ArrayList<>(f.reports.values());
    }

    // The profile screens' reads (ProfileEndpoints): a player's posts, newest first, and a member's profile.
    static JsonArray playerFeeds(String playerId, int page, int limit, Players.Player viewer) {
        load();
        return page(snapshot(viewer, f -> f.playerId.equals(playerId)), page, limit, viewer);
    }

    static synchronized JsonObject memberProfile(String id, Players.Player viewer) {
        load();
        Member m = MEMBERS.get(id);
        return m == null ? null : profileJson(m, viewer);
    }

    static synchronized void reset() {
        MEMBERS.clear();
        FOLLOWS.clear();
        BANS.clear();
        FEEDS.clear();
        seed = null;
        load();
    }

    @Override
    public void register(StubServer server) {
        load();

        server.get("v1/feed", call -> {
            Players.Player viewer = viewer(call);
            int filterId = call.queryInt("filterId", 0);
            int subFilterId = call.queryInt("subFilterId", 0);
            if (filterId == 2 && viewer == null) {
                call.error(401, "UNAUTHORIZED", "Log in to see your circle.", null);
                return;
            }
            List<Feed> feeds = filtered(viewer, filterId, subFilterId);
            JsonObject list = new JsonObject();
            list.add("list", page(feeds, call.queryInt("page", 1), call.queryInt("limit", 20), viewer));
            call.ok(list);
        });

        server.get("v1/feed/new-count", call -> {
            Players.Player viewer = viewer(call);
            List<Feed> feeds = filtered(viewer, call.queryInt("filterId", 2), call.queryInt("subFilterId", 1));
            String last = call.query("last");
            int count = 0;
            JsonArray avatars = new JsonArray();
            for (Feed f : feeds) {
                if (f.id.equals(last)) break;
                count++;
                if (avatars.size() < 2) avatars.add("");
            }
            JsonObject r = new JsonObject();
            r.add("avatars", avatars);
            r.addProperty("count", count > 99 ? "100+" : String.valueOf(count));
            call.ok(r);
        });

        server.get("v2/feed/filter-list", call -> {
            JsonArray lists = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("filters")) lists.add(filterList(e.getAsJsonObject()));
            call.ok(lists);
        });

        server.get("v1/module/todays-coupon", call -> {
            Players.Player viewer = viewer(call);
            JsonArray list = new JsonArray();
            synchronized (SocialEndpoints.class) {
                snapshot(viewer, f -> f.coupon != null && f.original == null).stream()
                        .max(Comparator.comparingInt(f -> f.coupon.get("playedCount").getAsInt()))
                        .ifPresent(f -> list.add(feedJson(f, viewer, true)));
            }
            call.ok(list);
        });

        server.get("v1/feed/coupon-feed-id/", call -> {
            String newId = call.pathAfter("v1/feed/coupon-feed-id/");
            synchronized (SocialEndpoints.class) {
                for (Feed f : FEEDS.values()) {
                    if (f.coupon != null && f.coupon.get("newId").getAsString().equals(newId)) {
                        JsonObject r = new JsonObject();
                        r.addProperty("feedId", f.id);
                        call.ok(r);
                        return;
                    }
                }
            }
            call.error(404, "FEED_NOT_FOUND", "No feed shares this coupon.", null);
        });

        server.get("v1/feed/event/", call -> {
            Players.Player viewer = viewer(call);
            int eventId = Integer.parseInt(call.pathAfter("v1/feed/event/"));
            List<Feed> feeds = snapshot(viewer, f -> f.coupon != null && f.coupon.getAsJsonArray("events").contains(new com.google.gson.JsonPrimitive(eventId)));
            call.ok(page(feeds, call.queryInt("page", 1), call.queryInt("limit", 20), viewer));
        });

        server.post("v1/feed", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            JsonObject post = call.json();
            String text = post.has("comment") ? PlayerEndpoints.string(post, "comment") : PlayerEndpoints.string(post, "body");
            if (text.trim().isEmpty()) {
                call.error(400, "EMPTY_POST", "Write something to post.", null);
                return;
            }
            Feed f = add(new Feed(newId("f"), player.id, FEED_TYPE_POST, text.trim(), now(), null, null));
            call.ok(feedJson(f, player, true));
        });

        // Everything under v1/feed/{id}…
        server.route(null, "v1/feed/", call -> feedAction(call));

        server.post("/v1/player/social/follow", call -> follow(call, true));
        server.post("/v1/player/social/unfollow", call -> follow(call, false));
        server.post("/v1/player/social/ban", call -> ban(call, true));
        server.post("/v1/player/social/unban", call -> ban(call, false));

        server.get("/v1/player/social/search", call -> {
            Players.Player viewer = viewer(call);
            String q = call.query("q") == null ? "" : call.query("q").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            synchronized (SocialEndpoints.class) {
                for (Member m : MEMBERS.values()) {
                    if (!q.isEmpty() && m.username.toLowerCase(Locale.ROOT).contains(q)) list.add(profileJson(m, viewer));
                }
            }
            JsonObject r = new JsonObject();
            r.add("list", list);
            r.add("pagination", pagination(1, 1, list.size(), Math.max(list.size(), 1)));
            call.ok(r);
        });

        server.get("v2/ranking/filters", call -> {
            JsonArray tabs = new JsonArray();
            int sort = 0;
            for (JsonElement e : seed.getAsJsonArray("rankings")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject tab = new JsonObject();
                tab.addProperty("id", r.get("id").getAsInt());
                tab.addProperty("sort", sort++);
                tab.addProperty("title", r.get("title").getAsString());
                tab.addProperty("url", "/sosyal/krallar-kulubu/" + r.get("id").getAsString());
                tab.addProperty("text", r.get("title").getAsString());
                tab.addProperty("image", "");
                JsonArray sub = new JsonArray();
                for (String range : new String[]{"last7days", "last30days"}) {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", range);
                    s.addProperty("title", range);
                    sub.add(s);
                }
                tab.add("subMenu", sub);
                tabs.add(tab);
            }
            JsonObject r = new JsonObject();
            r.add("data", tabs);
            call.sendJson(200, r);
        });

        server.get("v1/ranking/", call -> {
            Players.Player viewer = viewer(call);
            String rest = call.pathAfter("v1/ranking/");
            int filterId;
            try {
                filterId = Integer.parseInt(rest);
            } catch (NumberFormatException e) {
                call.error(400, "RANKING_NOT_FOUND", "Unknown ranking.", null);
                return;
            }
            call.ok(ranking(filterId, viewer, call.queryInt("page", 1), call.queryInt("limit", 20)));
        });

        // Popular bets: the stored sport tabs and their market sub-filters, and the odds played most in the shared coupons.
        server.get("v2/event/most-played/filters", call -> call.ok(seed.getAsJsonArray("popularBetsTabs")));

        server.get("v2/event/most-played/odds", call -> call.ok(mostPlayedOdds(call.queryInt("eventTypeId", -1),
                call.query("sgMarketId"), call.query("specialOddsValue"), call.queryInt("limit", 50))));

        // The popular events module (PopularEventsApi): the sports that have open events, and a sport's open events.
        server.get("v1/module/popular-events/filters", call -> call.ok(popularEventBranches()));
        server.get("v1/module/popular-events", call -> call.ok(popularEvents(call.queryInt("eventTypeId", -1), call.queryInt("limit", 5))));

        // Discover's popular coupons widget: the shared coupons by how often they were played.
        server.get("v1/module/popular-coupons", call -> {
            Players.Player viewer = viewer(call);
            JsonArray list = new JsonArray();
            synchronized (SocialEndpoints.class) {
                FEEDS.values().stream().filter(f -> f.coupon != null)
                        .sorted(Comparator.comparingInt((Feed f) -> f.coupon.get("playedCount").getAsInt()).reversed())
                        .forEach(f -> {
                            JsonObject full = couponJson(f);
                            JsonObject c = new JsonObject();
                            for (String k : new String[]{"newId", "type", "outcome", "maxWinnings", "playedCount"}) c.add(k, full.get(k));
                            JsonObject o = new JsonObject();
                            o.addProperty("id", f.id);
                            o.addProperty("type", f.type);
                            o.addProperty("time", f.time);
                            o.add("player", profileJson(MEMBERS.get(f.playerId), viewer));
                            o.add("coupon", c);
                            JsonObject e = full.getAsJsonArray("events").size() == 0 ? null : full.getAsJsonArray("events").get(0).getAsJsonObject();
                            o.add("event", e);
                            list.add(o);
                        });
            }
            call.ok(list);
        });

        server.get("v1/social/authors", call -> {
            Players.Player viewer = viewer(call);
            JsonArray list = new JsonArray();
            synchronized (SocialEndpoints.class) {
                for (Member m : MEMBERS.values()) {
                    if (!m.author) continue;
                    JsonObject a = new JsonObject();
                    a.addProperty("id", m.id);
                    a.addProperty("username", m.username);
                    a.addProperty("avatar", "");
                    a.addProperty("followedStatus", followedStatus(viewer, m.id));
                    a.addProperty("hasPlayableCoupon", FEEDS.values().stream().anyMatch(f -> f.playerId.equals(m.id) && f.coupon != null));
                    a.addProperty("description", m.description);
                    list.add(a);
                }
            }
            call.ok(list);
        });
    }

    // feeds

    private static void feedAction(StubServer.Call call) throws IOException {
        String path = call.path().replaceFirst("^/", "");
        String[] parts = path.substring("v1/feed/".length()).split("/");
        Feed feed;
        synchronized (SocialEndpoints.class) {
            feed = FEEDS.get(parts[0]);
        }
        if (feed == null) {
            call.error(404, "FEED_NOT_FOUND", "This post is no longer available.", null);
            return;
        }
        String action = parts.length > 1 ? parts[1] : "";
        if (call.method().equals("GET")) {
            Players.Player viewer = viewer(call);
            if (action.isEmpty()) {
                call.ok(feedJson(feed, viewer, true));
            } else if (action.equals("comments") && parts.length == 2) {
                int page = call.queryInt("page", 1);
                int limit = call.queryInt("limit", 20);
                List<Comment> top = feed.comments.stream().filter(c -> c.parentId == null).collect(Collectors.toList());
                JsonObject r = new JsonObject();
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(top.size(), page * limit); i++) list.add(commentJson(feed, top.get(i), viewer));
                r.add("list", list);
                r.add("pagination", pagination(page, limit, top.size(), (top.size() + limit - 1) / Math.max(limit, 1)));
                call.ok(r);
            } else if (action.equals("comments") && parts.length == 4) {
                JsonArray list = new JsonArray();
                int offset = call.queryInt("offset", 0);
                List<Comment> replies = feed.comments.stream().filter(c -> parts[2].equals(c.parentId)).collect(Collectors.toList());
                for (int i = offset; i < replies.size(); i++) list.add(commentJson(feed, replies.get(i), viewer));
                call.ok(list);
            } else {
                call.error(404, "NOT_FOUND", "Unknown feed request.", null);
            }
            return;
        }
        Players.Player player = Players.get().authenticated(call);
        if (player == null) return;
        synchronized (SocialEndpoints.class) {
            switch (action) {
                case "like":
                    feed.likes.add(player.id);
                    call.ok(null);
                    return;
                case "unlike":
                    feed.likes.remove(player.id);
                    call.ok(null);
                    return;
                case "reminder":
                    if (feed.coupon == null) {
                        call.error(400, "NO_COUPON", "Only coupons can be reminded.", null);
                        return;
                    }
                    feed.reminders.add(player.id);
                    call.ok(null);
                    return;
                case "remove-reminder":
                    feed.reminders.remove(player.id);
                    call.ok(null);
                    return;
                case "report":
                    if (parts.length == 2) {
                        JsonObject report = call.json();
                        if (feed.reports.containsKey(player.id)) {
                            call.error(400, "ALREADY_REPORTED", "You have already reported this post.", null);
                            return;
                        }
                        feed.reports.put(player.id, player.id + ":" + PlayerEndpoints.string(report, "type") + ":" + PlayerEndpoints.string(report, "text"));
                        call.ok(null);
                        return;
                    }
                    break;
                case "delete":
                    if (!feed.playerId.equals(player.id)) {
                        call.error(403, "NOT_OWNER", "You can only delete your own posts.", null);
                        return;
                    }
                    FEEDS.remove(feed.id);
                    call.ok(null);
                    return;
                case "change-comment-setting":
                    if (!feed.playerId.equals(player.id)) {
                        call.error(403, "NOT_OWNER", "Only the owner can change comments.", null);
                        return;
                    }
                    feed.canAddComment = call.json().get("commentAccepted").getAsBoolean();
                    call.ok(null);
                    return;
                case "share":
                    Feed original = feed.original != null ? feed.original : feed;
                    original.sharers.add(player.id);
                    Feed shared = add(new Feed(newId("f"), player.id, original.type,
                            PlayerEndpoints.string(call.json(), "body"), now(), original.coupon, original));
                    call.ok(feedJson(shared, player, true));
                    return;
                case "comments":
                    commentAction(call, feed, player, parts);
                    return;
                default:
                    break;
            }
        }
        call.error(404, "NOT_FOUND", "Unknown feed action.", null);
    }

    private static void commentAction(StubServer.Call call, Feed feed, Players.Player player, String[] parts) throws IOException {
        if (parts.length == 2) {
            if (!feed.canAddComment) {
                call.error(400, "COMMENTS_CLOSED", "Comments are closed on this post.", null);
                return;
            }
            JsonObject body = call.json();
            String text = PlayerEndpoints.string(body, "text").trim();
            if (text.isEmpty()) {
                call.error(400, "EMPTY_COMMENT", "Write a comment first.", null);
                return;
            }
            String parent = PlayerEndpoints.string(body, "commentId");
            Comment c = new Comment(newId("c"), player.id, text, now(), parent.isEmpty() ? null : parent);
            feed.comments.add(c);
            call.ok(commentJson(feed, c, player));
            return;
        }
        Comment comment = feed.comments.stream().filter(c -> c.id.equals(parts[2])).findFirst().orElse(null);
        if (comment == null || parts.length < 4) {
            call.error(404, "COMMENT_NOT_FOUND", "This comment is no longer available.", null);
            return;
        }
        switch (parts[3]) {
            case "like":
                comment.likes.add(player.id);
                break;
            case "unlike":
                comment.likes.remove(player.id);
                break;
            case "report":
                if (comment.reports.containsKey(player.id)) {
                    call.error(400, "ALREADY_REPORTED", "You have already reported this comment.", null);
                    return;
                }
                JsonObject report = call.json();
                comment.reports.put(player.id, player.id + ":" + PlayerEndpoints.string(report, "type") + ":" + PlayerEndpoints.string(report, "text"));
                break;
            case "delete":
                if (!comment.playerId.equals(player.id) && !feed.playerId.equals(player.id)) {
                    call.error(403, "NOT_OWNER", "You can only delete your own comments.", null);
                    return;
                }
                feed.comments.removeIf(c -> c == comment || comment.id.equals(c.parentId));
                break;
            default:
                call.error(404, "NOT_FOUND", "Unknown comment action.", null);
                return;
        }
        call.ok(null);
    }

    /**
     * The feeds of a filter: 2 = the viewer's circle (his and followed players' feeds), 4 = won coupons by winnings, 1 =
     * coupons by plays (both without the shares of a coupon); sub-filter 2 or 5 keeps the won coupons.
     */
    private static List<Feed> filtered(Players.Player viewer, int filterId, int subFilterId) {
        List<Feed> feeds;
        if (filterId == 2) {
            String me = viewer == null ? "" : viewer.id;
            feeds = snapshot(viewer, f -> f.playerId.equals(me) || FOLLOWS.contains(me + ">" + f.playerId));
        } else if (filterId == 4) {
            feeds = snapshot(viewer, f -> f.coupon != null && f.original == null && "W".equals(f.coupon.get("state").getAsString()));
            feeds.sort(Comparator.comparingDouble((Feed f) -> f.coupon.get("maxWinnings").getAsDouble()).reversed());
            return feeds;
        } else if (filterId == 1) {
            feeds = snapshot(viewer, f -> f.coupon != null && f.original == null);
            feeds.sort(Comparator.comparingInt((Feed f) -> f.coupon.get("playedCount").getAsInt()).reversed());
        } else {
            feeds = snapshot(viewer, f -> true);
        }
        if (subFilterId == 2 || subFilterId == 5) feeds.removeIf(f -> f.coupon == null || !"W".equals(f.coupon.get("state").getAsString()));
        return feeds;
    }

    /** The feeds (newest first) that pass the test, leaving out the players the viewer blocked. */
    private static synchronized List<Feed> snapshot(Players.Player viewer, Predicate<Feed> test) {
        List<Feed> list = new ArrayList<>();
        for (Feed f : FEEDS.values()) if (test.test(f)) list.add(f);
        if (viewer != null) list.removeIf(f -> BANS.contains(viewer.id + ">" + f.playerId));
        list.sort(Comparator.comparingLong((Feed f) -> f.time).reversed());
        return list;
    }

    private static JsonArray page(List<Feed> feeds, int page, int limit, Players.Player viewer) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * limit);
        synchronized (SocialEndpoints.class) {
            for (int i = from; i < Math.min(feeds.size(), from + limit); i++) list.add(feedJson(feeds.get(i), viewer, false));
        }
        return list;
    }

    private static Feed add(Feed f) {
        synchronized (SocialEndpoints.class) {
            LinkedHashMap<String, Feed> copy = new LinkedHashMap<>();
            copy.put(f.id, f);
            copy.putAll(FEEDS);
            FEEDS.clear();
            FEEDS.putAll(copy);
        }
        return f;
    }

    // follows

    private static void follow(StubServer.Call call, boolean follow) throws IOException {
        Players.Player player = Players.get().authenticated(call);
        if (player == null) return;
        String target = PlayerEndpoints.string(call.json(), "playerId");
        synchronized (SocialEndpoints.class) {
            if (!MEMBERS.containsKey(target) || target.equals(player.id)) {
                call.error(400, "PLAYER_NOT_FOUND", "This player cannot be followed.", null);
                return;
            }
            if (follow) FOLLOWS.add(player.id + ">" + target);
            else FOLLOWS.remove(player.id + ">" + target);
        }
        JsonObject r = new JsonObject();
        r.addProperty("followedStatus", follow ? FOLLOWING : NONE_FOLLOWED);
        call.ok(r);
    }

    private static void ban(StubServer.Call call, boolean ban) throws IOException {
        Players.Player player = Players.get().authenticated(call);
        if (player == null) return;
        String target = PlayerEndpoints.string(call.json(), "playerId");
        synchronized (SocialEndpoints.class) {
            if (ban) {
                BANS.add(player.id + ">" + target);
                FOLLOWS.remove(player.id + ">" + target);
            } else {
                BANS.remove(player.id + ">" + target);
            }
        }
        call.ok(null);
    }

    /** Who follows whom, as (follower id, followed id) pairs. */
    static synchronized List<String[]> followPairs() {
        load();
        List<String[]> pairs = new ArrayList<>();
        for (String f : FOLLOWS) pairs.add(f.split(">", 2));
        return pairs;
    }

    static synchronized List<String[]> banPairs() {
        load();
        List<String[]> pairs = new ArrayList<>();
        for (String b : BANS) pairs.add(b.split(">", 2));
        return pairs;
    }

    static synchronized void addFollow(String follower, String followed) {
        load();
        FOLLOWS.add(follower + ">" + followed);
    }

    static synchronized int followedStatus(Players.Player viewer, String playerId) {
        if (viewer == null) return NONE_FOLLOWED;
        if (BANS.contains(viewer.id + ">" + playerId)) return -2;
        return FOLLOWS.contains(viewer.id + ">" + playerId) ? FOLLOWING : NONE_FOLLOWED;
    }

    static synchronized int followerCount(String playerId) {
        int n = 0;
        for (String f : FOLLOWS) if (f.endsWith(">" + playerId)) n++;
        return n;
    }

    /**
     * PopularBetsResponse: one row per played odd (its event with that market and odd alone), most played first; an
     * odd's plays are the played counts of the shared coupons holding it. eventTypeId -1 takes every sport;
     * sgMarketId "0" or none every market, else market types joined by "-".
     */
    private static JsonObject mostPlayedOdds(int eventTypeId, String sgMarketId, String specialOddsValue, int limit) {
        Map<String, Integer> plays = new LinkedHashMap<>();
        synchronized (SocialEndpoints.class) {
            for (Feed f : FEEDS.values()) {
                if (f.coupon == null || f.original != null || !f.coupon.has("odds")) continue;
                for (JsonElement o : f.coupon.getAsJsonArray("odds")) plays.merge(o.getAsString(), f.coupon.get("playedCount").getAsInt(), Integer::sum);
            }
        }
        List<String> types = sgMarketId == null || sgMarketId.equals("0") ? null : Arrays.asList(sgMarketId.split("-"));
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(plays.entrySet());
        sorted.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray es = new JsonArray();
        Set<Integer> marketTypes = new LinkedHashSet<>();
        JsonObject ld = new JsonObject();
        for (Map.Entry<String, Integer> entry : sorted) {
            String[] key = entry.getKey().split("/");
            JsonObject event = Events.get().event(Integer.parseInt(key[0]));
            JsonObject market = Events.get().market(Integer.parseInt(key[0]), Long.parseLong(key[1]));
            JsonObject odd = Events.get().odd(Integer.parseInt(key[0]), Long.parseLong(key[1]), Integer.parseInt(key[2]));
            if (event == null || market == null || odd == null || es.size() >= limit) continue;
            if (eventTypeId != -1 && event.get("et").getAsInt() != eventTypeId) continue;
            if (types != null && !types.contains(market.get("t").getAsString())) continue;
            if (specialOddsValue != null && !specialOddsValue.equals(market.get("ov").getAsString())) continue;
            JsonArray os = new JsonArray();
            os.add(odd);
            market.add("os", os);
            JsonArray m = new JsonArray();
            m.add(market);
            event.add("m", m);
            es.add(event);
            marketTypes.add(market.get("t").getAsInt());
            JsonObject league = Events.get().league(event.get("li").getAsInt());
            ld.add(league.get("i").getAsString(), league);
        }
        JsonObject r = new JsonObject();
        r.add("es", es);
        r.add("pes", new JsonArray());
        r.add("md", Events.get().marketData(marketTypes));
        r.add("ld", ld);
        r.add("gd", new JsonObject());
        r.add("dd", new JsonObject());
        return r;
    }

    /** PopularEventBranch list: the sports (home.json's branches) that have open events in the one store. */
    private static JsonArray popularEventBranches() {
        Set<Integer> open = new LinkedHashSet<>();
        for (JsonObject s : Events.get().states()) if (!s.get("finished").getAsBoolean()) open.add(s.get("eventTypeId").getAsInt());
        JsonArray branches = new JsonArray();
        for (JsonElement b : StubServer.json("home.json").getAsJsonObject().getAsJsonArray("branches")) {
            if (open.contains(b.getAsJsonObject().get("id").getAsInt())) branches.add(b);
        }
        return branches;
    }

    /**
     * PopularEventData: the open events of a sport (-1: every sport), most played first (an event's plays are the played
     * counts of the shared coupons holding it, "pc"; "co"/"lc" their comments and likes, "pa" their owners' avatars),
     * then soonest first; at most [limit].
     */
    private static JsonObject popularEvents(int eventTypeId, int limit) {
        List<JsonObject> es = new ArrayList<>();
        for (JsonObject s : Events.get().states()) {
            JsonObject e = Events.get().event(s.get("id").getAsInt());
            if (s.get("finished").getAsBoolean() || (eventTypeId != -1 && e.get("et").getAsInt() != eventTypeId)) continue;
            int plays = 0, comments = 0, likes = 0;
            JsonArray avatars = new JsonArray();
            synchronized (SocialEndpoints.class) {
                for (Feed f : FEEDS.values()) {
                    if (f.coupon == null || f.original != null || !f.coupon.getAsJsonArray("events").contains(e.get("i"))) continue;
                    plays += f.coupon.get("playedCount").getAsInt();
                    comments += f.comments.size();
                    likes += f.likes.size();
                    avatars.add("");
                }
            }
            e.addProperty("pc", plays);
            e.addProperty("co", comments);
            e.addProperty("lc", likes);
            e.add("pa", avatars);
            es.add(e);
        }
        es.sort(Comparator.comparingInt((JsonObject e) -> -e.get("pc").getAsInt()).thenComparingLong(e -> e.get("d").getAsLong()));
        JsonArray list = new JsonArray();
        Set<Integer> types = new LinkedHashSet<>();
        JsonObject ld = new JsonObject();
        for (JsonObject e : es.subList(0, Math.max(0, Math.min(limit, es.size())))) {
            list.add(e);
            for (JsonElement m : e.getAsJsonArray("m")) types.add(m.getAsJsonObject().get("t").getAsInt());
            ld.add(e.get("li").getAsString(), Events.get().league(e.get("li").getAsInt()));
        }
        JsonObject r = new JsonObject();
        r.add("es", list);
        r.add("md", Events.get().marketData(types));
        r.add("ld", ld);
        r.add("gd", new JsonObject());
        r.add("dd", new JsonObject());
        return r;
    }

    // rankings: 1 = winnings of won coupons, 2 = followers, 3 = plays of shared coupons

    private static JsonObject ranking(int filterId, Players.Player viewer, int page, int limit) {
        Map<String, Double> score = new HashMap<>();
        synchronized (SocialEndpoints.class) {
            for (Member m : MEMBERS.values()) {
                double s = 0;
                for (Feed f : FEEDS.values()) {
                    if (!f.playerId.equals(m.id) || f.coupon == null || f.original != null) continue;
                    if (filterId == 1 && "W".equals(f.coupon.get("state").getAsString())) s += f.coupon.get("maxWinnings").getAsDouble();
                    if (filterId == 3) s += f.coupon.get("playedCount").getAsInt();
                }
                if (filterId == 2) s = followerCount(m.id);
                if (s > 0) score.put(m.id, s);
            }
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(score.entrySet());
        sorted.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(sorted.size(), page * limit); i++) {
            Map.Entry<String, Double> e = sorted.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("place", i + 1);
            r.addProperty("change", 0);
            r.addProperty("description", "");
            r.addProperty("itemId", e.getKey());
            r.add("player", profileJson(MEMBERS.get(e.getKey()), viewer));
            String value = filterId == 1 ? String.format(Locale.ROOT, "%.2f", e.getValue()) : String.valueOf(e.getValue().intValue());
            r.addProperty("quantity", value);
            r.addProperty("count", value);
            r.addProperty("titleDescription", "");
            results.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("categoryId", filterId);
        data.addProperty("categoryName", seed.getAsJsonArray("rankings").size() >= filterId && filterId > 0
                ? seed.getAsJsonArray("rankings").get(filterId - 1).getAsJsonObject().get("title").getAsString() : "");
        data.add("results", results);
        data.add("pagination", pagination(page, limit, sorted.size(), (sorted.size() + limit - 1) / Math.max(limit, 1)));
        return data;
    }

    // JSON in the app's shapes

    private static Players.Player viewer(StubServer.Call call) {
        Players.Session s = Players.get().session(call.header("Token"));
        return s == null || s.expired() ? null : s.player;
    }

    static JsonObject pagination(int page, int limit, int total, int pageCount) {
        JsonObject p = new JsonObject();
        p.addProperty("currentPage", page);
        p.addProperty("hasNextPage", page < pageCount);
        p.addProperty("hasPreviousPage", page > 1);
        p.addProperty("hasToPaginate", page < pageCount);
        p.addProperty("limit", limit);
        p.addProperty("pageCount", pageCount);
        p.addProperty("totalCount", total);
        return p;
    }

    private static JsonObject playerJson(String id, Players.Player viewer) {
        Member m = MEMBERS.get(id);
        JsonObject p = new JsonObject();
        p.addProperty("avatar", "");
        p.addProperty("followedStatus", followedStatus(viewer, id));
        p.addProperty("followerCount", followerCount(id));
        p.addProperty("id", id);
        p.addProperty("username", m == null ? "" : m.username);
        JsonObject king = new JsonObject();
        king.addProperty("status", m != null && m.king);
        king.addProperty("rank", m != null && m.king ? "1" : "");
        p.add("king", king);
        p.addProperty("hasPlayableCoupon", FEEDS.values().stream().anyMatch(f -> f.playerId.equals(id) && f.coupon != null));
        p.addProperty("isAuthor", m != null && m.author);
        p.add("performanceGraph", new JsonArray());
        return p;
    }

    private static JsonObject profileJson(Member m, Players.Player viewer) {
        JsonObject p = new JsonObject();
        p.addProperty("avatar", "");
        p.addProperty("blocked", viewer != null && BANS.contains(viewer.id + ">" + m.id));
        p.addProperty("followedStatus", followedStatus(viewer, m.id));
        int following = 0;
        for (String f : FOLLOWS) if (f.startsWith(m.id + ">")) following++;
        p.addProperty("followingCount", following);
        p.addProperty("followerCount", followerCount(m.id));
        p.addProperty("id", m.id);
        p.addProperty("isPrivateProfile", false);
        JsonObject king = new JsonObject();
        king.addProperty("status", m.king);
        king.addProperty("rank", m.king ? "1" : "");
        p.add("king", king);
        p.addProperty("privateProfile", false);
        p.addProperty("state", 1);
        p.addProperty("username", m.username);
        p.addProperty("watched", false);
        return p;
    }

    private static JsonObject commentJson(Feed feed, Comment c, Players.Player viewer) {
        Member m = MEMBERS.get(c.playerId);
        JsonObject o = new JsonObject();
        o.addProperty("avatar", "");
        o.addProperty("body", c.body);
        o.addProperty("canDelete", viewer != null && (viewer.id.equals(c.playerId) || viewer.id.equals(feed.playerId)));
        o.addProperty("id", c.id);
        o.addProperty("playerId", c.playerId);
        o.addProperty("time", c.time);
        o.addProperty("username", m == null ? "" : m.username);
        o.addProperty("liked", viewer != null && c.likes.contains(viewer.id));
        o.addProperty("likeCount", c.likes.size());
        JsonArray subs = new JsonArray();
        int subCount = 0;
        for (Comment r : feed.comments) {
            if (c.id.equals(r.parentId)) {
                subCount++;
                if (subs.size() < 2) subs.add(commentJson(feed, r, viewer));
            }
        }
        o.add("subComments", subs);
        o.addProperty("subCommentCount", subCount);
        return o;
    }

    /** A coupon's event, with the market of the odd the coupon played on it (SocialFeedCouponEventMarket). */
    private static JsonObject eventJson(int eventId, JsonObject coupon) {
        JsonObject source = Events.get().event(eventId);
        JsonObject e = new JsonObject();
        e.addProperty("id", eventId);
        String home = source == null ? "" : str(source, "h", "homeTeamName");
        String away = source == null ? "" : str(source, "a", "awayTeamName");
        e.addProperty("awayTeamName", away);
        e.addProperty("homeTeamName", home);
        e.addProperty("bank", false);
        e.addProperty("competitionType", 1);
        e.addProperty("eventDate", now() + 3600);
        e.addProperty("eventName", home + " - " + away);
        e.addProperty("eventType", "football");
        e.addProperty("eventTypeId", 1);
        e.addProperty("isDod", false);
        e.addProperty("isLiveStream", false);
        e.addProperty("leagueName", "");
        e.addProperty("playable", true);
        e.addProperty("state", "");
        e.addProperty("liveStream", false);
        JsonArray markets = new JsonArray();
        for (JsonElement k : coupon.has("odds") ? coupon.getAsJsonArray("odds") : new JsonArray()) {
            String[] key = k.getAsString().split("/");
            JsonObject market = Integer.parseInt(key[0]) == eventId ? Events.get().market(eventId, Long.parseLong(key[1])) : null;
            JsonObject odd = market == null ? null : Events.get().odd(eventId, Long.parseLong(key[1]), Integer.parseInt(key[2]));
            if (odd == null) continue;
            JsonObject m = new JsonObject();
            m.addProperty("isLive", false);
            m.addProperty("marketId", market.get("mi").getAsLong());
            m.addProperty("marketSubType", market.get("marketSubType").getAsInt());
            m.addProperty("marketType", market.get("t").getAsInt());
            m.addProperty("mbc", market.get("mb").getAsInt());
            m.addProperty("name", market.get("name").getAsString());
            m.addProperty("sgMarketId", market.get("t").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", odd.get("id").getAsLong());
            o.addProperty("name", odd.get("n").getAsString());
            o.addProperty("outcome", odd.get("o").getAsDouble());
            o.addProperty("outcomeNo", odd.get("on").getAsInt());
            JsonArray os = new JsonArray();
            os.add(o);
            m.add("odds", os);
            markets.add(m);
        }
        e.add("markets", markets);
        e.addProperty("mbc", 1);
        return e;
    }

    private static String str(JsonObject o, String a, String b) {
        if (o.has(a) && o.get(a).isJsonPrimitive()) return o.get(a).getAsString();
        if (o.has(b) && o.get(b).isJsonPrimitive()) return o.get(b).getAsString();
        return "";
    }

    private static JsonObject couponJson(Feed f) {
        JsonObject seedCoupon = f.coupon;
        JsonObject c = new JsonObject();
        JsonArray events = new JsonArray();
        for (JsonElement id : seedCoupon.getAsJsonArray("events")) events.add(eventJson(id.getAsInt(), seedCoupon));
        double cost = seedCoupon.get("cost").getAsDouble();
        double winnings = seedCoupon.get("maxWinnings").getAsDouble();
        c.addProperty("bettingEndDate", String.valueOf(now() + 3600));
        c.addProperty("columnCount", 1);
        c.addProperty("cost", cost);
        c.addProperty("couponOwnerAvatar", "");
        Member owner = MEMBERS.get(f.playerId);
        c.addProperty("couponOwnerName", owner == null ? "" : owner.username);
        c.add("events", events);
        c.addProperty("isGold", false);
        c.addProperty("maxWinnings", winnings);
        c.addProperty("winningRatio", cost == 0 ? 0 : winnings / cost);
        c.addProperty("multipleCouponCount", 1);
        c.addProperty("multiplier", 1);
        c.addProperty("newId", seedCoupon.get("newId").getAsInt());
        c.addProperty("outcome", cost == 0 ? 0 : winnings / cost);
        c.addProperty("playable", !"W".equals(seedCoupon.get("state").getAsString()) && !"L".equals(seedCoupon.get("state").getAsString()));
        c.addProperty("playedCount", seedCoupon.get("playedCount").getAsInt());
        c.addProperty("playerId", f.playerId);
        c.addProperty("sourceCouponId", seedCoupon.get("newId").getAsInt());
        c.addProperty("state", seedCoupon.get("state").getAsString());
        c.add("system", new JsonArray());
        c.addProperty("type", 1);
        c.addProperty("time", f.time);
        c.add("badge", null);
        c.addProperty("playedTotalCost", (int) (cost * seedCoupon.get("playedCount").getAsInt()));
        c.addProperty("canRemind", true);
        c.addProperty("todaysCoupon", false);
        return c;
    }

    static JsonObject feedJson(Feed f, Players.Player viewer, boolean withComments) {
        String me = viewer == null ? null : viewer.id;
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("actionSequence", 0);
        o.addProperty("body", f.body);
        o.addProperty("canAddComment", f.canAddComment);
        o.addProperty("canDelete", f.playerId.equals(me));
        o.addProperty("liked", me != null && f.likes.contains(me));
        o.addProperty("commented", me != null && f.comments.stream().anyMatch(c -> c.playerId.equals(me)));
        o.addProperty("reminded", me != null && f.reminders.contains(me));
        o.addProperty("shared", me != null && (f.original != null ? f.original : f).sharers.contains(me));
        o.addProperty("type", f.type);
        o.addProperty("time", f.time);
        o.addProperty("createdAt", f.time);
        o.addProperty("logo", "");
        o.add("player", playerJson(f.playerId, viewer));
        List<Comment> top = f.comments.stream().filter(c -> c.parentId == null).collect(Collectors.toList());
        JsonObject comments = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(top.size(), withComments ? 10 : 2); i++) list.add(commentJson(f, top.get(i), viewer));
        comments.add("list", list);
        comments.add("pagination", pagination(1, 10, top.size(), 1));
        comments.addProperty("totalCount", f.comments.size());
        o.add("comments", comments);
        JsonObject likes = new JsonObject();
        JsonArray likeList = new JsonArray();
        for (String id : f.likes) {
            JsonObject l = new JsonObject();
            l.addProperty("playerId", id);
            l.addProperty("time", (int) f.time);
            Member m = MEMBERS.get(id);
            l.addProperty("username", m == null ? "" : m.username);
            likeList.add(l);
        }
        likes.add("list", likeList);
        likes.add("pagination", pagination(1, 5, f.likes.size(), 1));
        likes.addProperty("heroLikeCount", 0);
        likes.add("randomAvatars", new JsonArray());
        o.add("likes", likes);
        o.add("event", null);
        o.add("coupon", f.coupon == null ? null : couponJson(f));
        if (f.original != null) {
            JsonObject orig = new JsonObject();
            orig.addProperty("body", f.original.body);
            orig.addProperty("createdAt", f.original.time);
            orig.add("player", playerJson(f.original.playerId, viewer));
            o.add("originalFeed", orig);
        } else {
            o.add("originalFeed", null);
        }
        return o;
    }

    private static JsonObject filterList(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("listName", f.get("listName").getAsString());
        o.addProperty("queryString", "filterId=" + f.get("filterId").getAsInt());
        o.addProperty("endpoint", f.has("endpoint") ? f.get("endpoint").getAsString() : "v1/feed");
        JsonArray subs = new JsonArray();
        boolean first = true;
        for (JsonElement e : f.getAsJsonArray("subFilters")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sub = new JsonObject();
            sub.addProperty("name", s.get("name").getAsString());
            sub.addProperty("queryString", "filterId=" + f.get("filterId").getAsInt() + "&subFilterId=" + s.get("id").getAsInt());
            sub.addProperty("endpoint", "v1/feed");
            sub.addProperty("isDefault", first);
            sub.addProperty("isSelected", first);
            sub.add("data", null);
            subs.add(sub);
            first = false;
        }
        o.add("subFilters", subs);
        JsonArray tabs = new JsonArray();
        for (JsonElement e : f.has("tabs") ? f.getAsJsonArray("tabs") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            JsonObject tab = new JsonObject();
            tab.addProperty("isDefault", t.has("default") && t.get("default").getAsBoolean());
            tab.addProperty("name", t.get("name").getAsString());
            tab.addProperty("queryString", t.get("query").getAsString());
            tab.addProperty("endpoint", t.has("endpoint") ? t.get("endpoint").getAsString() : "v1/feed");
            tab.add("subFilters", subs.deepCopy());
            tab.addProperty("url", f.get("url").getAsString());
            tabs.add(tab);
        }
        o.add("tabs", tabs);
        o.addProperty("url", f.get("url").getAsString());
        return o;
    }

    private static synchronized String newId(String prefix) {
        return prefix + "n" + (nextId++);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
