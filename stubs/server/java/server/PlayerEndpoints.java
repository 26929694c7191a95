/*
 * Stand-in backend: players and sessions (login, login with a 2FA code, code resend, token refresh and
 * validation, own profile, balance), answering in the shape of the app's AuthApi / ExpandChangeFunction types.
 */
package server;

import com.google.gson.JsonObject;
import java.io.IOException;

public final class PlayerEndpoints implements StubServer.Endpoints {

    /** Seconds the app counts down before a new 2FA code may be asked for. */
    static final int CODE_COUNTDOWN = 120;

    @Override
    public void register(StubServer server) {
        Players players = Players.get();

        server.post("v1/auth/login", call -> {
            JsonObject body = call.json();
            Players.Player player = players.find(string(body, "username"));
            if (player == null || !player.password.equals(string(body, "password"))) {
                call.error(400, "LOGIN_FAILED", "Wrong username or password.", null);
                return;
            }
            if (player.twoFactor && !player.trustedDevices.contains(string(body, "deviceUnique"))) {
                players.sendCode(player);
                call.error(400, "AC128:" + player.phone, "Enter the code sent to your phone.", codeData(player));
                return;
            }
            call.ok(loginResponse(players.open(player)));
        });

        server.post("v1/auth/login-verify", call -> {
            JsonObject body = call.json();
            Players.Player player = players.find(string(body, "number"));
            if (player == null || !players.checkCode(player, string(body, "verifyCode"))) {
                call.error(400, "STF102", "The verification code is wrong.", null);
                return;
            }
            call.ok(loginResponse(players.open(player)));
        });

        server.post("v1/auth/set-two-factor-login", call -> {
            Players.Player player = players.find(string(call.json(), "number"));
            if (player == null) {
                call.error(400, "STF103", "No player has this number.", null);
                return;
            }
            players.sendCode(player);
            call.ok(codeData(player));
        });

        server.post("v1/auth/refresh", call -> {
            Players.Session session = players.refresh(string(call.json(), "refreshToken"));
            if (session == null) {
                call.error(401, "UNAUTHORIZED", "Refresh token is not valid.", null);
                return;
            }
            call.ok(loginResponse(session));
        });

        // A known session, even past its expiry, can still be refreshed.
        server.post("v1/auth/validate-refresh", call -> {
            if (players.session(call.header("Token")) == null) {
                call.error(401, "UNAUTHORIZED", "Session is not valid.", null);
                return;
            }
            call.ok(null);
        });

        server.get("v1/player/profile/me", call -> {
            Players.Player player = players.authenticated(call);
            if (player != null) {
                call.ok(player.profileJson());
            }
        });

        server.get("v1/player/balance", call -> {
            Players.Player player = players.authenticated(call);
            if (player != null) {
                call.ok(player.balance());
            }
        });
    }

    static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject codeData(Players.Player player) {
        JsonObject data = new JsonObject();
        data.addProperty("countdown", CODE_COUNTDOWN);
        data.addProperty("number", player.phone);
        return data;
    }

    /** The app's LoginResponse. */
    static JsonObject loginResponse(Players.Session session) {
        JsonObject r = new JsonObject();
        r.addProperty("expireTime", session.expireTime);
        r.addProperty("token", session.token);
        r.addProperty("refreshToken", session.refreshToken);
        r.addProperty("redirectUrl", "");
        r.addProperty("success", true);
        r.add("contract", session.player.pendingContracts.deepCopy());
        JsonObject profile = session.player.profile;
        r.addProperty("showContactInfoUpdatePopup", profile.has("showContactInfoUpdatePopup")
                && profile.get("showContactInfoUpdatePopup").getAsBoolean());
        return r;
    }
}
