/*
 * Stand-in backend: the account part's endpoints (registration, forgot password, security and privacy
 * settings, password change, the phone's activation code, the e-mail change, supported team, contracts, follow lists), working on the players of
 * server.Players and on the account data seeded from stubs/server/data/account.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AccountEndpoints implements StubServer.Endpoints {

    static final int CODE_COUNTDOWN = 120;

    /** Identity numbers by player id, the forgot-password lookup key together with the birth date. */
    private static final Map<String, String> identities = new HashMap<>();
    /** Password-reset requests by player id: the secret handed out by remind and the code sent. */
    private static final Map<String, String> resetSecrets = new HashMap<>();
    private static final Map<String, String> resetCodes = new HashMap<>();
    /** Privacy switches and supported team by player id. */
    private static final Map<String, JsonObject> privacy = new HashMap<>();
    private static final Map<String, String> supportedTeams = new HashMap<>();
    /** watcher -> watched, requester -> private player (follows and bans are SocialEndpoints'). */
    private static final List<String[]> watches = new ArrayList<>();
    private static final List<String[]> requests = new ArrayList<>();
    private static JsonObject data;

    private static synchronized JsonObject data() {
        if (data == null) {
            data = StubServer.json("account.json").getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("identities").entrySet()) {
                identities.put(e.getKey(), e.getValue().getAsString());
            }
            pairs(data.getAsJsonArray("watches"), watches);
            pairs(data.getAsJsonArray("followRequests"), requests);
        }
        return data;
    }

    private static void pairs(JsonArray array, List<String[]> into) {
        for (JsonElement pair : array) {
            into.add(new String[]{pair.getAsJsonArray().get(0).getAsString(), pair.getAsJsonArray().get(1).getAsString()});
        }
    }

    @Override
    public void register(StubServer server) {
        data();
        Players players = Players.get();

        // The app's Register form: firstname, lastname, birthDate (dd.MM.yyyy), ssn, mobile, email, password,
        // professionId. A known identity number answers PLYR133 (the player has an account); field faults answer
        // PLYR97 with a {path, message} list in data.
        server.post("v1/player/register", call -> {
            JsonObject form = call.json();
            String ssn = str(form, "ssn");
            String email = str(form, "email").trim();
            String mobile = str(form, "mobile").replaceAll("\\D", "").replaceFirst("^0+", "");
            String password = str(form, "password");
            synchronized (AccountEndpoints.class) {
                if (identities.containsValue(ssn)) {
                    call.error(400, "PLYR133", "An account with this identity number exists. Log in or reset your password.", null);
                    return;
                }
                JsonArray faults = new JsonArray();
                if (!ssn.matches("[1-9][0-9]{10}")) fault(faults, "ssn", "The identity number is not valid.");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) fault(faults, "email", "The e-mail address is not valid.");
                else if (players.find(email) != null) fault(faults, "email", "This e-mail address is already in use.");
                if (mobile.length() != 10) fault(faults, "mobile", "The phone number is not valid.");
                else if (players.find(mobile) != null) fault(faults, "mobile", "This phone number is already in use.");
                if (password.length() < 8) fault(faults, "password", "The password must have at least 8 characters.");
                if (!str(form, "birthDate").matches("\\d{2}\\.\\d{2}\\.\\d{4}")) fault(faults, "birthDate", "The birth date is not valid.");
                if (faults.size() > 0) {
                    call.error(400, "PLYR97", faults.get(0).getAsJsonObject().get("message").getAsString(), faults);
                    return;
                }
                String id = String.valueOf(1000 + players.all().size() + 1);
                // A username that is free: the e-mail's name, numbered when another player holds it.
                String base = email.substring(0, email.indexOf('@'));
                String username = base;
                for (int n = 2; players.find(username) != null; n++) username = base + n;
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("username", username);
                o.addProperty("password", password);
                o.addProperty("phone", mobile);
                o.addProperty("email", email);
                o.addProperty("realMoney", 0.0);
                o.addProperty("bonusMoney", 0.0);
                o.addProperty("internalMoney", 0.0);
                JsonObject profile = new JsonObject();
                profile.addProperty("firstName", str(form, "firstname"));
                profile.addProperty("lastName", str(form, "lastname"));
                profile.addProperty("birthDate", isoDate(str(form, "birthDate")));
                profile.addProperty("nation", str(form, "nationality").isEmpty() ? "TR" : str(form, "nationality"));
                profile.addProperty("profession", professionName(str(form, "professionId")));
                profile.addProperty("number", Integer.parseInt(id));
                profile.addProperty("emailVerified", 0);
                profile.addProperty("phoneVerified", 0);
                profile.addProperty("followerCount", 0);
                profile.addProperty("followingCount", 0);
                profile.addProperty("state", 1);
                // What the app's profile model cannot do without (MyProfileData's lateinit fields).
                profile.addProperty("avatar", "");
                profile.addProperty("nickname", username);
                profile.add("featureToggle", new JsonArray());
                o.add("profile", profile);
                Players.Player player = players.register(o);
                identities.put(player.id, ssn);
                call.ok(PlayerEndpoints.loginResponse(players.open(player)));
            }
        });

        server.post("v1/player/password/remind", call -> {
            JsonObject form = call.json();
            Players.Player player = byIdentity(str(form, "ssn"), str(form, "birthDate"));
            if (player == null) {
                call.error(400, "PLYR130", "No player matches this identity number and birth date.", null);
                return;
            }
            String secret = UUID.randomUUID().toString();
            synchronized (AccountEndpoints.class) {
                resetSecrets.put(player.id, secret);
            }
            JsonObject r = new JsonObject();
            r.addProperty("secret", secret);
            r.addProperty("playerId", player.id);
            r.addProperty("emailValid", player.email.contains("@"));
            r.addProperty("phoneValid", player.phone.length() == 10);
            r.addProperty("email", mask(player.email, 2));
            r.addProperty("phone", mask(player.phone, 3));
            call.ok(r);
        });

        server.post("v1/player/password/send-code", call -> {
            Players.Player player = resetPlayer(call, call.json());
            if (player == null) return;
            String code = players.sendCode(player);
            synchronized (AccountEndpoints.class) {
                resetCodes.put(player.id, code);
            }
            JsonObject r = new JsonObject();
            r.addProperty("countdown", CODE_COUNTDOWN);
            call.ok(r);
        });

        server.post("v1/player/password/send-link", call -> {
            Players.Player player = resetPlayer(call, call.json());
            if (player == null) return;
            String code = players.sendCode(player);
            synchronized (AccountEndpoints.class) {
                resetCodes.put(player.id, code);
            }
            call.ok(null);
        });

        server.post("v1/player/password/validate-code", call -> {
            JsonObject form = call.json();
            if (!codeMatches(str(form, "playerId"), str(form, "code"))) {
                call.error(400, "PLYR131", "The code is not valid.", null);
                return;
            }
            call.ok(null);
        });

        server.post("v1/player/password/change-by-code", call -> {
            JsonObject form = call.json();
            String playerId = str(form, "playerId");
            if (!codeMatches(playerId, str(form, "code"))) {
                call.error(400, "PLYR131", "The code is not valid.", null);
                return;
            }
            String password = str(form, "newPassword");
            if (password.length() < 8) {
                call.error(400, "PLYR101", "The password must have at least 8 characters.", null);
                return;
            }
            synchronized (AccountEndpoints.class) {
                resetCodes.remove(playerId);
                resetSecrets.remove(playerId);
            }
            players.byId(playerId).password = password;
            call.ok(null);
        });

        server.post("v1/player/password-change", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            JsonObject form = call.json();
            if (!player.password.equals(str(form, "oldPassword"))) {
                call.error(400, "PLYR140", "The current password is wrong.", null);
                return;
            }
            if (str(form, "newPassword").length() < 8) {
                call.error(400, "PLYR101", "The password must have at least 8 characters.", null);
                return;
            }
            player.password = str(form, "newPassword");
            call.ok(new JsonArray());
        });

        // The player confirms that the contact details shown after the login are still right.
        server.post("v1/player/info-is-up-to-date", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            synchronized (player) {
                player.profile.addProperty("showContactInfoUpdatePopup", false);
            }
            call.ok(new JsonArray());
        });

        server.get("v1/player/security-settings", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            JsonObject r = new JsonObject();
            r.addProperty("twoFactorVisibility", true);
            r.addProperty("twoFactorStatusForUser", player.twoFactor);
            call.ok(r);
        });

        server.post("v1/player/change-2fa-status", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            String code = str(call.json(), "verifyCode");
            if (code.isEmpty() || "0".equals(code)) {
                players.sendCode(player);
                call.error(400, "TF1003", "Enter the code sent to your phone.", CODE_COUNTDOWN);
            } else if (players.checkCode(player, code)) {
                player.twoFactor = !player.twoFactor;
                call.ok(null);
            } else {
                call.error(400, "STF102", "The code is not valid.", null);
            }
        });

        server.post("v1/player/trusted-device-add", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            String device = str(call.json(), "deviceUnique");
            synchronized (player) {
                player.trustedDevices.add(device);
            }
            JsonObject r = new JsonObject();
            r.addProperty("deviceUnique", device);
            call.ok(r);
        });

        // A phone change (the current password confirms it): the new number waits for its activation code.
        server.post("v1/player/phone-change", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            JsonObject form = call.json();
            String phone = str(form, "phone");
            if (!player.password.equals(str(form, "password"))) {
                call.error(400, "PC626", "The current password is wrong.", null);
            } else if (!phone.matches("5\\d{9}")) {
                call.error(400, "PC529", "The phone number is not valid.", null);
            } else if (players.find(phone) != null) {
                call.error(400, "PC565", "This phone number is already in use.", null);
            } else {
                synchronized (player) {
                    player.phone = phone;
                    player.profile.addProperty("phoneVerified", 0);
                }
                call.ok(null);
            }
        });

        // An e-mail change (the current password confirms it): a valid address no other player has; unverified until checked.
        server.post("v1/player/email-change", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            JsonObject form = call.json();
            String email = str(form, "email").trim();
            if (!player.password.equals(str(form, "password"))) {
                call.error(400, "PE626", "The current password is wrong.", null);
            } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                call.error(400, "PE529", "The e-mail address is not valid.", null);
            } else if (players.find(email) != null) {
                call.error(400, "PE565", "This e-mail address is already in use.", null);
            } else {
                synchronized (player) {
                    player.email = email;
                    player.profile.addProperty("emailVerified", 0);
                }
                call.ok(new JsonArray());
            }
        });

        // The phone's activation: a code sent to the player's phone, then that code marks the phone verified.
        server.get("v1/player/send-mobile-activation-code", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            players.sendCode(player);
            call.ok(new JsonArray());
        });

        server.post("v1/player/activate-mobile-phone", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            if (!players.checkCode(player, call.form().get("activationCode"))) {
                call.error(400, "PA102", "The activation code is not valid.", null);
                return;
            }
            synchronized (player) {
                player.profile.addProperty("phoneVerified", 1);
            }
            call.ok(null);
        });

        server.get("v1/player/privacy", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            call.ok(privacyOf(player));
        });

        server.post("v1/player/privacy", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            JsonObject form = call.json();
            String type = str(form, "type");
            JsonObject settings = privacyOf(player);
            if (!settings.has(type)) {
                call.error(400, "PRV100", "Unknown privacy setting.", null);
                return;
            }
            boolean value = form.get("value").getAsBoolean();
            synchronized (AccountEndpoints.class) {
                settings.addProperty(type, value);
            }
            call.ok(form);
        });

        server.get("v1/player/supported-team-list", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            JsonArray superLeague = new JsonArray();
            JsonArray others = new JsonArray();
            String chosen;
            synchronized (AccountEndpoints.class) {
                chosen = supportedTeams.get(player.id);
            }
            for (JsonElement t : data().getAsJsonArray("teams")) {
                JsonObject team = t.getAsJsonObject().deepCopy();
                team.addProperty("isSelected", team.get("id").getAsString().equals(chosen));
                ("Süper Lig".equals(team.get("leagueName").getAsString()) ? superLeague : others).add(team);
            }
            JsonObject teams = new JsonObject();
            teams.add("superLeague", superLeague);
            teams.add("others", others);
            JsonObject r = new JsonObject();
            r.add("contract", data().getAsJsonObject("teamContract").deepCopy());
            r.add("teams", teams);
            call.ok(r);
        });

        server.post("v1/player/update-supported-team", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            String teamId = str(call.json(), "teamId");
            JsonObject team = null;
            for (JsonElement t : data().getAsJsonArray("teams")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(teamId)) team = t.getAsJsonObject();
            }
            if (team == null) {
                call.error(400, "TEAM100", "Unknown team.", null);
                return;
            }
            synchronized (AccountEndpoints.class) {
                supportedTeams.put(player.id, teamId);
            }
            synchronized (player) {
                player.profile.addProperty("supportedTeam", team.get("teamName").getAsString());
            }
            call.ok(null);
        });

        server.get("v1/contract/", call -> {
            JsonObject contract = data().getAsJsonObject("contracts").getAsJsonObject(call.pathAfter("v1/contract/"));
            if (contract == null) {
                call.error(404, "CNT100", "Unknown contract.", null);
                return;
            }
            call.ok(contract);
        });

        server.get("v1/contract/version/", call -> {
            JsonObject contract = data().getAsJsonObject("contracts").getAsJsonObject(call.pathAfter("v1/contract/version/"));
            if (contract == null) {
                call.error(404, "CNT100", "Unknown contract.", null);
                return;
            }
            call.ok(contract);
        });

        server.post("v1/contract/confirm", call -> {
            Players.Player player = players.authenticated(call);
            if (player == null) return;
            String version = str(call.json(), "version");
            synchronized (player) {
                JsonArray left = new JsonArray();
                for (JsonElement c : player.pendingContracts) {
                    if (!c.getAsJsonObject().get("contractVersion").getAsString().equals(version)) left.add(c);
                }
                while (player.pendingContracts.size() > 0) player.pendingContracts.remove(0);
                player.pendingContracts.addAll(left);
            }
            call.ok(true);
        });

        server.get("v1/player/social/followers", call -> socialList(call, SocialEndpoints.followPairs(), false));
        server.get("v1/player/social/followings", call -> socialList(call, SocialEndpoints.followPairs(), true));
        server.get("v1/player/social/watchings", call -> socialList(call, watches, true));
        server.get("v1/player/social/waitings", call -> socialList(call, requests, false));
        server.get("v1/player/social/ban-list", call -> socialList(call, SocialEndpoints.banPairs(), true));

        server.post("v1/player/social/accept-follower", call -> answerRequest(call, true));
        server.post("v1/player/social/deny-follower", call -> answerRequest(call, false));
    }

    /** The players on the other side of the request player's pairs (outgoing: the player is first). */
    private static void socialList(StubServer.Call call, List<String[]> pairs, boolean outgoing) throws IOException {
        Players.Player viewer = Players.get().authenticated(call);
        if (viewer == null) return;
        String target = call.query("playerId");
        // A player of players.json or a member of the social graph (the authors and kings the screens show).
        String id = target == null || target.isEmpty() ? viewer.id : target;
        if (Players.get().byId(id) == null && SocialEndpoints.memberProfile(id, viewer) == null) {
            call.error(404, "SOC101", "Unknown player.", null);
            return;
        }
        int page = call.queryInt("page", 1);
        int limit = call.queryInt("limit", 20);
        List<JsonObject> all = new ArrayList<>();
        synchronized (AccountEndpoints.class) {
            for (String[] pair : pairs) {
                String other = outgoing ? (pair[0].equals(id) ? pair[1] : null) : (pair[1].equals(id) ? pair[0] : null);
                Players.Player p = other == null ? null : Players.get().byId(other);
                if (p != null) all.add(shallow(p));
                else if (other != null && SocialEndpoints.memberProfile(other, viewer) != null) all.add(SocialEndpoints.memberProfile(other, viewer));
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) items.add(all.get(i));
        int pages = (all.size() + limit - 1) / limit;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageCount", pages);
        pagination.addProperty("totalCount", all.size());
        pagination.addProperty("currentPage", page);
        pagination.addProperty("hasPreviousPage", page > 1);
        pagination.addProperty("hasNextPage", page < pages);
        pagination.addProperty("hasToPaginate", pages > 1);
        pagination.addProperty("pagelimit", limit);
        pagination.addProperty("shouldLoadMore", page < pages);
        JsonObject r = new JsonObject();
        r.add("list", items);
        r.add("pagination", pagination);
        call.ok(r);
    }

    private static void answerRequest(StubServer.Call call, boolean accept) throws IOException {
        Players.Player player = Players.get().authenticated(call);
        if (player == null) return;
        String requester = str(call.json(), "playerId");
        synchronized (AccountEndpoints.class) {
            String[] found = null;
            for (String[] pair : requests) {
                if (pair[0].equals(requester) && pair[1].equals(player.id)) found = pair;
            }
            if (found == null) {
                call.error(400, "SOC100", "There is no such follow request.", null);
                return;
            }
            requests.remove(found);
            if (accept) SocialEndpoints.addFollow(found[0], found[1]);
        }
        call.ok(null);
    }

    private static JsonObject shallow(Players.Player p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("username", p.username);
        o.addProperty("avatar", p.profile.has("avatar") && !p.profile.get("avatar").isJsonNull() ? p.profile.get("avatar").getAsString() : "");
        o.addProperty("followedStatus", 0);
        o.addProperty("followerCount", p.profile.has("followerCount") ? p.profile.get("followerCount").getAsInt() : 0);
        o.addProperty("watched", false);
        return o;
    }

    private static JsonObject privacyOf(Players.Player player) {
        synchronized (AccountEndpoints.class) {
            return privacy.computeIfAbsent(player.id, id -> {
                JsonObject s = new JsonObject();
                s.addProperty("displayName", true);
                s.addProperty("profileProtection", false);
                s.addProperty("showInRankings", true);
                s.addProperty("appearOnSearch", true);
                s.addProperty("commentAccepted", true);
                return s;
            });
        }
    }

    private static Players.Player byIdentity(String ssn, String birthDate) {
        synchronized (AccountEndpoints.class) {
            for (Map.Entry<String, String> e : identities.entrySet()) {
                Players.Player p = Players.get().byId(e.getKey());
                if (p != null && e.getValue().equals(ssn) && p.profile.has("birthDate")
                        && isoDate(p.profile.get("birthDate").getAsString()).equals(isoDate(birthDate))) {
                    return p;
                }
            }
        }
        return null;
    }

    /** A date as the app's forms write it (dd.MM.yyyy) or as stored (yyyy-MM-dd), as yyyy-MM-dd. */
    private static String isoDate(String date) {
        String[] p = date.split("\\.");
        return p.length == 3 ? p[2] + "-" + p[1] + "-" + p[0] : date;
    }

    /** The player of a reset request whose secret matches; answers 400 itself otherwise. */
    private static Players.Player resetPlayer(StubServer.Call call, JsonObject form) throws IOException {
        String playerId = str(form, "playerId");
        String secret;
        synchronized (AccountEndpoints.class) {
            secret = resetSecrets.get(playerId);
        }
        if (secret == null || !secret.equals(str(form, "secret"))) {
            call.error(400, "PLYR132", "The password reset request has expired.", null);
            return null;
        }
        return Players.get().byId(playerId);
    }

    private static synchronized boolean codeMatches(String playerId, String code) {
        String sent = resetCodes.get(playerId);
        return sent != null && sent.equals(code);
    }

    /** The name of a profession of the list the app offers (profile.json), or null. */
    private static String professionName(String id) {
        for (JsonElement p : StubServer.json("profile.json").getAsJsonObject().getAsJsonArray("professions")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    private static void fault(JsonArray faults, String path, String message) {
        JsonObject f = new JsonObject();
        f.addProperty("path", path);
        f.addProperty("message", message);
        faults.add(f);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Shows the first keep characters of a contact and stars for the rest of it. */
    private static String mask(String value, int keep) {
        StringBuilder sb = new StringBuilder(value.substring(0, Math.min(keep, value.length())));
        for (int i = keep; i < value.length(); i++) sb.append(value.charAt(i) == '@' ? '@' : '*');
        return sb.toString();
    }
}
