/*
 * Stand-in backend: the account part's profile endpoints (the information screen's username check and change,
 * nationality and profession list; the avatar gallery and the chosen avatar; the profile pages' player feeds and
 * other players' profiles), working on the players of server.Players, social's members and posts
 * (SocialEndpoints) and the avatars and professions seeded from stubs/server/data/profile.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;

public final class ProfileEndpoints implements StubServer.Endpoints {

    /** The app's own rule for a username: 8 to 15 letters, digits, hyphens or underscores. */
    static final String USERNAME_PATTERN = "^[a-zA-Z0-9-_]{8,15}$";

    private static JsonObject data;

    private static synchronized JsonObject data() {
        if (data == null) {
            data = StubServer.json("profile.json").getAsJsonObject();
        }
        return data;
    }

    @Override
    public void register(StubServer server) {
        data();
        Players players = Players.get();

        server.post("v1/player/check/username", call -> {
            Players.Player player = players.authenticated(call);
            if (player != null && usable(call, players, player, PlayerEndpoints.string(call.json(), "username"))) {
                call.ok(null);
            }
        });

        // A player may change the username once, while the profile allows it (changeUserName).
        server.post("v1/player/change-username", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) {
                return;
            }
            String name = PlayerEndpoints.string(call.json(), "username");
            synchronized (player) {
                if (!player.profile.has("changeUserName") || !player.profile.get("changeUserName").getAsBoolean()) {
                    call.error(400, "USERNAME_CHANGE_NOT_ALLOWED", "The username can no longer be changed.", null);
                    return;
                }
                if (!usable(call, players, player, name)) {
                    return;
                }
                player.username = name;
                player.profile.addProperty("changeUserName", false);
            }
            call.ok(null);
        });

        server.post("v1/player/update-nationality", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) {
                return;
            }
            String nation = PlayerEndpoints.string(call.json(), "nationality");
            if (nation.isEmpty()) {
                call.error(400, "NATIONALITY_REQUIRED", "Choose a nationality.", null);
                return;
            }
            synchronized (player) {
                player.profile.addProperty("nation", nation);
            }
            call.ok(new JsonArray());
        });

        server.get("v1/player/profession-list", call -> call.ok(data().getAsJsonArray("professions")));

        server.get("v1/player/avatar/gallery", call -> {
            if (players.authenticated(call) == null) {
                return;
            }
            JsonObject gallery = new JsonObject();
            gallery.add("builtInAvatars", data().getAsJsonArray("avatars"));
            gallery.add("defaultAvatar", data().get("defaultAvatar"));
            call.ok(gallery);
        });

        server.post("v1/player/avatar/update", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) {
                return;
            }
            int id = call.queryInt("avatarId", -1);
            for (JsonElement e : data().getAsJsonArray("avatars")) {
                JsonObject avatar = e.getAsJsonObject();
                if (avatar.get("id").getAsInt() == id) {
                    synchronized (player) {
                        player.profile.addProperty("avatar", avatar.get("url").getAsString());
                    }
                    call.ok(avatar);
                    return;
                }
            }
            call.error(400, "AVATAR_NOT_FOUND", "No such avatar.", null);
        });

        // v1/player/profile/me/feeds, v1/player/profile/{id}/feeds and v1/player/profile/{id}
        // (v1/player/profile/me itself is PlayerEndpoints').
        server.get("v1/player/profile/", call -> {
            String[] parts = call.pathAfter("v1/player/profile/").split("/");
            Players.Session session = players.session(call.header("Token"));
            Players.Player viewer = session == null || session.expired() ? null : session.player;
            if (parts.length == 2 && parts[1].equals("feeds")) {
                if (parts[0].equals("me")) {
                    viewer = players.authenticated(call);
                    if (viewer == null) {
                        return;
                    }
                }
                String id = parts[0].equals("me") ? viewer.id : parts[0];
                call.ok(SocialEndpoints.playerFeeds(id, call.queryInt("page", 1), call.queryInt("limit", 20), viewer));
                return;
            }
            JsonObject profile = parts.length == 1 ? SocialEndpoints.memberProfile(parts[0], viewer) : null;
            if (profile == null) {
                call.error(404, "PLAYER_NOT_FOUND", "No such player.", null);
                return;
            }
            Players.Player player = players.byId(parts[0]);
            if (player != null) {
                JsonObject own = player.profileJson();
                for (String field : new String[]{"avatar", "segment", "isAuthor", "supportedTeam", "performanceGraph"}) {
                    if (own.has(field)) {
                        profile.add(field, own.get(field));
                    }
                }
            }
            call.ok(profile);
        });
    }

    /** A valid name that no other player has; otherwise answers the error itself and gives false. */
    private static boolean usable(StubServer.Call call, Players players, Players.Player player, String name) throws IOException {
        if (!name.matches(USERNAME_PATTERN)) {
            call.error(400, "USERNAME_INVALID", "Use 8 to 15 letters, digits, - or _.", null);
            return false;
        }
        Players.Player owner = players.find(name);
        if (owner != null && owner != player) {
            call.error(400, "USERNAME_TAKEN", "This username is already taken.", null);
            return false;
        }
        return true;
    }
}
