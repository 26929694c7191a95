/*
 * Stand-in backend: the players and their sessions, in memory, seeded from stubs/server/data/players.json.
 * Shared by every part's endpoints: authenticated(call) gives the player of the request's Token header.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Players {

    public static final class Player {
        public final String id;
        public String username;
        public String password;
        public String phone;
        public String email;
        public boolean twoFactor;
        public final Set<String> trustedDevices = new LinkedHashSet<>();
        public double realMoney;
        public double bonusMoney;
        public double internalMoney;
        /** The rest of the profile (the fields of the app's MyProfileData), as shipped in the data file. */
        public final JsonObject profile;
        /** Contracts the player has still to accept; sent with each login. */
        public final JsonArray pendingContracts;

        Player(JsonObject o) {
            id = o.get("id").getAsString();
            username = o.get("username").getAsString();
            password = o.get("password").getAsString();
            phone = o.get("phone").getAsString();
            email = o.get("email").getAsString();
            twoFactor = o.has("twoFactor") && o.get("twoFactor").getAsBoolean();
            if (o.has("trustedDevices")) {
                for (JsonElement device : o.getAsJsonArray("trustedDevices")) {
                    trustedDevices.add(device.getAsString());
                }
            }
            realMoney = o.get("realMoney").getAsDouble();
            bonusMoney = o.get("bonusMoney").getAsDouble();
            internalMoney = o.get("internalMoney").getAsDouble();
            profile = o.has("profile") ? o.getAsJsonObject("profile") : new JsonObject();
            pendingContracts = o.has("pendingContracts") ? o.getAsJsonArray("pendingContracts") : new JsonArray();
        }

        public synchronized JsonObject balance() {
            JsonObject b = new JsonObject();
            b.addProperty("realMoney", realMoney);
            b.addProperty("bonusMoney", bonusMoney);
            b.addProperty("internalMoney", internalMoney);
            b.addProperty("totalMoney", realMoney + bonusMoney + internalMoney);
            return b;
        }

        /** Takes amount from the real money; false (and nothing taken) when it is not there. */
        public synchronized boolean debit(double amount) {
            if (amount < 0 || amount > realMoney) {
                return false;
            }
            realMoney -= amount;
            return true;
        }

        public synchronized void credit(double amount) {
            realMoney += amount;
        }

        public synchronized JsonObject profileJson() {
            JsonObject p = profile.deepCopy();
            p.addProperty("id", id);
            p.addProperty("username", username);
            p.addProperty("phone", phone);
            p.addProperty("email", email);
            return p;
        }
    }

    public static final class Session {
        public final Player player;
        public final String token;
        public final String refreshToken;
        /** Epoch seconds, as the app stores it. */
        public long expireTime;

        Session(Player player, String token, String refreshToken, long expireTime) {
            this.player = player;
            this.token = token;
            this.refreshToken = refreshToken;
            this.expireTime = expireTime;
        }

        public boolean expired() {
            return expireTime <= now();
        }
    }

    private static Players instance;

    private final Map<String, Player> byId = new LinkedHashMap<>();
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    /** Verification codes sent by SMS, by phone number (the stand-in's outbox). */
    private final Map<String, String> sentCodes = new HashMap<>();
    private final long tokenSeconds;
    private final SecureRandom random = new SecureRandom();

    private Players(JsonObject data) {
        tokenSeconds = data.get("tokenSeconds").getAsLong();
        for (JsonElement p : data.getAsJsonArray("players")) {
            Player player = new Player(p.getAsJsonObject());
            byId.put(player.id, player);
        }
    }

    public static synchronized Players get() {
        if (instance == null) {
            instance = new Players(StubServer.json("players.json").getAsJsonObject());
        }
        return instance;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Adds a new player (a registration); o holds the fields of players.json. */
    public synchronized Player register(JsonObject o) {
        Player player = new Player(o);
        byId.put(player.id, player);
        return player;
    }

    public synchronized List<Player> all() {
        return new ArrayList<>(byId.values());
    }

    public synchronized Player byId(String id) {
        return byId.get(id);
    }

    /** By username (any case), e-mail or phone number (digits only, with or without the leading 0). */
    public synchronized Player find(String login) {
        if (login == null || login.isBlank()) {
            return null;
        }
        String name = login.trim().toLowerCase(Locale.ROOT);
        String digits = login.replaceAll("\\D", "").replaceFirst("^0+", "");
        for (Player p : byId.values()) {
            if (p.username.toLowerCase(Locale.ROOT).equals(name) || p.email.equalsIgnoreCase(name)
                    || (!digits.isEmpty() && p.phone.replaceFirst("^0+", "").equals(digits))) {
                return p;
            }
        }
        return null;
    }

    public synchronized Session open(Player player) {
        Session s = new Session(player, newToken(), newToken(), now() + tokenSeconds);
        byToken.put(s.token, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** A new session for the one that holds refreshToken; the old one ends. Null for an unknown token. */
    public synchronized Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null) {
            return null;
        }
        close(old);
        return open(old.player);
    }

    public synchronized Session session(String token) {
        return token == null ? null : byToken.get(token);
    }

    public synchronized void close(Session s) {
        byToken.remove(s.token);
        byRefresh.remove(s.refreshToken);
    }

    /** Ends the validity of a token now (its refresh token stays usable), as time passing would. */
    public synchronized void expire(String token) {
        Session s = byToken.get(token);
        if (s != null) {
            s.expireTime = now() - 1;
        }
    }

    /**
     * The player of the request's Token header while its session is valid; otherwise answers 403
     * (no Token header) or 401 and returns null.
     */
    public Player authenticated(StubServer.Call call) throws IOException {
        Session s = session(call.header("Token"));
        if (call.header("Token") == null) {
            // A guest has no session to expire: 401 would make the app end a session it never had.
            call.error(403, "LOGIN_REQUIRED", "Login required", null);
            return null;
        }
        if (s == null || s.expired()) {
            call.error(401, "UNAUTHORIZED", "Session expired", null);
            return null;
        }
        return s.player;
    }

    /** Makes and "sends" a 6-digit code to the player's phone. */
    public synchronized String sendCode(Player player) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        sentCodes.put(player.phone, code);
        return code;
    }

    /** The last code sent to phone (what the player reads on the phone). */
    public synchronized String lastCode(String phone) {
        return sentCodes.get(phone);
    }

    /** True once when code is the one sent to the player; the code is used up. */
    public synchronized boolean checkCode(Player player, String code) {
        String sent = sentCodes.get(player.phone);
        if (sent != null && sent.equals(code)) {
            sentCodes.remove(player.phone);
            return true;
        }
        return false;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }
}
