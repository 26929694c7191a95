/*
 * Stand-in for Branch's link service (api2.branch.io, which a test can't reach): the Branch SDK's own
 * remote-interface hook hands it the SDK's requests. A session request (v1/install, v1/open) is answered with
 * a new session whose data carries the link that opened the app as "+non_branch_link", as the service
 * reports a link that is not one of its own; every other request is acknowledged empty.
 */
package server;

import io.branch.referral.network.BranchRemoteInterface;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class BranchBackend extends BranchRemoteInterface {
    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 200);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) {
        if (!url.endsWith("v1/install") && !url.endsWith("v1/open")) {
            return new BranchResponse("{}", 200);
        }
        try {
            JSONObject data = new JSONObject();
            data.put("+clicked_branch_link", false);
            data.put("+is_first_session", url.endsWith("v1/install"));
            String link = payload.optString("external_intent_uri", "");
            if (!link.isEmpty()) {
                data.put("+non_branch_link", link);
            }
            JSONObject session = new JSONObject();
            session.put("session_id", UUID.randomUUID().toString());
            session.put("randomized_bundle_token", UUID.randomUUID().toString());
            session.put("randomized_device_token", payload.optString("randomized_device_token", UUID.randomUUID().toString()));
            session.put("link", "");
            session.put("data", data.toString());
            return new BranchResponse(session.toString(), 200);
        } catch (JSONException e) {
            return new BranchResponse("{}", 500);
        }
    }
}
