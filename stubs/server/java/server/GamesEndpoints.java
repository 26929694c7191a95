/*
 * Serves the games endpoints from the seed read through StubServer.json("games.json"), with
 * favourites and issued game tokens held in two static maps that last only while the process runs.
 * Each player's favourite set is created on first use from the seed's "favorites" entry for the
 * player's id and then changed under the map's lock. The token endpoint stores each new UUID with
 * the player's id and the game's slug, and the game page accepts only that token on the path of
 * that same slug. Transactions come from the seed's "transactions" entry for the player's id,
 * filtered by state and slug, then cut into pages whose limit and page number are raised to at
 * least 1.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server: games of chance (job 22) — the games dashboard (the games with the player's
 * favourites and last played games, the live prizes), adding and removing a favourite (kept per
 * player in memory), a game's token (its provider's answer: the game's page on this server, whose
 * game itself is not rebuilt) and the player's game transactions by state, with pages. Seeded from
 * data/games.json.
 */
public final class GamesEndpoints implements StubServer.Endpoints {
    private static final Map<String, Set<String>> favorites = new HashMap<>();
    /** Issued game tokens: token → the player's id and the game's slug. */
    private static final Map<String, String[]> tokens = new HashMap<>();

    private static JsonObject data() {
        return StubServer.json("games.json").getAsJsonObject();
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/other-game/dashboard", call -> {
            Players.Player player = player(call);
            Set<String> favs = player == null ? new LinkedHashSet<>() : favoritesOf(player);
            JsonObject d = data();
            JsonArray games = new JsonArray();
            JsonArray lastPlayed = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("games")) {
                JsonObject game = e.getAsJsonObject().deepCopy();
                game.addProperty("isFavorite", favs.contains(game.get("slug").getAsString()));
                games.add(game);
                if (player != null && playedBy(player, game.get("slug").getAsString())) lastPlayed.add(game);
            }
            JsonObject result = new JsonObject();
            result.add("livePrizes", d.get("livePrizes"));
            result.add("lastPlayedGames", lastPlayed);
            result.add("games", games);
            call.ok(result);
        });
        server.post("v1/other-game/favorite/add", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String slug = call.query("gameSlug");
            if (!known(slug)) {
                call.error(404, "GAME_NOT_FOUND", "Oyun bulunamadı.", null);
                return;
            }
            synchronized (favorites) {
                favoritesOf(player).add(slug);
                call.ok(slugs(favoritesOf(player)));
            }
        });
        server.post("v1/other-game/favorite/remove", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            synchronized (favorites) {
                favoritesOf(player).remove(call.query("gameSlug"));
                call.ok(slugs(favoritesOf(player)));
            }
        });
        server.post("v1/other-game/token", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String slug = call.json().has("gameSlug") ? call.json().get("gameSlug").getAsString() : null;
            JsonObject game = game(slug);
            if (game == null) {
                call.error(404, "GAME_NOT_FOUND", "Oyun bulunamadı.", null);
                return;
            }
            String token = java.util.UUID.randomUUID().toString();
            synchronized (tokens) {
                tokens.put(token, new String[]{player.id, slug});
            }
            JsonObject tokenData = new JsonObject();
            tokenData.addProperty("token", token);
            tokenData.addProperty("url", server.baseUrl() + "game/" + slug + "?token=" + token);
            tokenData.addProperty("customerId", player.id);
            tokenData.addProperty("gameName", game.get("name").getAsString());
            tokenData.addProperty("isFavorite", favoritesOf(player).contains(slug));
            JsonObject result = new JsonObject();
            result.addProperty("provider", game.get("provider").getAsString());
            result.add("data", tokenData);
            call.ok(result);
        });
        // The game's page: a plain page for a token issued for that game (the game is not rebuilt).
        server.get("game/", call -> {
            String[] issued;
            synchronized (tokens) {
                issued = tokens.get(call.query("token"));
            }
            if (issued == null || !call.path().equals("/game/" + issued[1])) {
                call.error(401, "INVALID_TOKEN", "Geçersiz oyun anahtarı.", null);
                return;
            }
            call.send(200, "text/html; charset=utf-8", "<html><body>" + game(issued[1]).get("name").getAsString() + "</body></html>");
        });
        server.get("v1/other-game/transaction-detail/", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String hash = call.pathAfter("v1/other-game/transaction-detail/");
            String slug = call.query("gameSlug");
            for (JsonElement e : transactionsOf(player)) {
                JsonObject t = e.getAsJsonObject();
                if (!hash.equals(t.get("couponHash").getAsString())) continue;
                if (slug != null && !slug.isEmpty() && !slug.equals(t.get("gameSlug").getAsString())) continue;
                JsonObject detail = new JsonObject();
                detail.add("list", t.has("rounds") ? t.get("rounds") : new JsonArray());
                JsonObject game = game(t.get("gameSlug").getAsString());
                detail.addProperty("gameName", game == null ? null : game.get("name").getAsString());
                JsonObject result = new JsonObject();
                result.add("data", detail);
                call.ok(result);
                return;
            }
            call.error(404, "NOT_FOUND", "Bulunamadı.", null);
        });
        server.get("v1/other-game/transactions", call -> {
            Players.Player player = Players.get().authenticated(call);
            if (player == null) return;
            String state = call.query("state");
            String slug = call.query("gameSlug");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement e : transactionsOf(player)) {
                JsonObject t = e.getAsJsonObject();
                boolean stateMatches = state == null || state.isEmpty() || "all".equals(state) || state.equals(t.get("state").getAsString());
                boolean slugMatches = slug == null || slug.isEmpty() || slug.equals(t.get("gameSlug").getAsString());
                if (stateMatches && slugMatches) matching.add(t);
            }
            int limit = Math.max(1, call.queryInt("limit", 20));
            int page = Math.max(1, call.queryInt("page", 1));
            int pageCount = Math.max(1, (matching.size() + limit - 1) / limit);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) list.add(matching.get(i));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("pageCount", pageCount);
            pagination.addProperty("totalCount", matching.size());
            pagination.addProperty("currentPage", page);
            pagination.addProperty("hasPreviousPage", page > 1);
            pagination.addProperty("hasNextPage", page < pageCount);
            pagination.addProperty("hasToPaginate", pageCount > 1);
            pagination.addProperty("limit", limit);
            JsonObject result = new JsonObject();
            result.add("paginationResponse", pagination);
            result.add("list", list);
            call.ok(result);
        });
    }

    private static Players.Player player(StubServer.Call call) {
        String token = call.header("Token");
        if (token == null) return null;
        Players.Session session = Players.get().session(token);
        return session == null || session.expired() ? null : session.player;
    }

    private static boolean known(String slug) {
        return game(slug) != null;
    }

    private static JsonObject game(String slug) {
        for (JsonElement e : data().getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("slug").getAsString().equals(slug)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Set<String> favoritesOf(Players.Player player) {
        synchronized (favorites) {
            return favorites.computeIfAbsent(player.id, id -> {
                Set<String> set = new LinkedHashSet<>();
                JsonObject seed = data().getAsJsonObject("favorites");
                if (seed.has(id)) for (JsonElement e : seed.getAsJsonArray(id)) set.add(e.getAsString());
                return set;
            });
        }
    }

    private static JsonArray transactionsOf(Players.Player player) {
        JsonObject seed = data().getAsJsonObject("transactions");
        return seed.has(player.id) ? seed.getAsJsonArray(player.id) : new JsonArray();
    }

    private static boolean playedBy(Players.Player player, String slug) {
        for (JsonElement e : transactionsOf(player)) {
            if (e.getAsJsonObject().get("gameSlug").getAsString().equals(slug)) return true;
        }
        return false;
    }

    private static JsonArray slugs(Set<String> set) {
        JsonArray a = new JsonArray();
        for (String s : set) a.add(s);
        return a;
    }
}
