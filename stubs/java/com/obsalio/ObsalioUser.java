// Stand-in for the Obsalio SDK's user profile (the SDK is not served by any registry): the id the app sets.
package com.obsalio;

public class ObsalioUser {
    private String userId;

    public void setUserId(String userId) { this.userId = userId; }
    public String getUserId() { return userId; }
}
