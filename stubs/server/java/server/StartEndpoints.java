/*
 * Stand-in backend: what the app's start fetches besides the API — the bet-slip script (JalvedorApi) and the
 * remote-config values that the Firebase Remote Config stand-in reads.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StartEndpoints implements StubServer.Endpoints {

    /** Remote-config values by the name of the com.oblelia.data.BuildConfig constant that holds the key. */
    private static final Map<String, String> REMOTE_CONFIG = new LinkedHashMap<>();

    /** Sets a remote-config value; constantName names the BuildConfig constant that holds its key. */
    public static synchronized void setRemoteConfig(String constantName, String value) {
        REMOTE_CONFIG.put(constantName, value);
    }

    static synchronized JsonObject remoteConfig() {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, String> e : REMOTE_CONFIG.entrySet()) {
            entries.addProperty(configKey(e.getKey()), e.getValue());
        }
        JsonObject answer = new JsonObject();
        answer.add("entries", entries);
        return answer;
    }

    private static String configKey(String constantName) {
        try {
            return (String) Class.forName("com.oblelia.data.BuildConfig").getField(constantName).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no BuildConfig constant " + constantName, e);
        }
    }

    @Override
    public void register(StubServer server) {
        synchronized (StartEndpoints.class) {
            if (REMOTE_CONFIG.isEmpty()) {
                for (Map.Entry<String, JsonElement> e : StubServer.json("remote_config.json").getAsJsonObject().entrySet()) {
                    REMOTE_CONFIG.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        server.get("jalvedor/jalvedor.js", call -> call.send(200, "application/javascript; charset=utf-8", StubServer.text("jalvedor.js")));
        server.get("remote-config", call -> call.sendJson(200, remoteConfig()));
    }
}
