// Stand-in for the Obsalio SDK's shared Gson (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.Gson;

public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson get() {
        return GSON;
    }

    public static Gson provide() {
        return GSON;
    }
}
