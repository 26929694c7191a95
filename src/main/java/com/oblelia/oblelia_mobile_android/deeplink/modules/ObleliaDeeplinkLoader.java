/*
 * Resolves a deep link URI string to a DeepLinkEntry pointing at DeepLinkActivity.getActivity by
 * scanning a fixed list of tutturapp patterns in order. Each entry has METHOD type, so a match is
 * handled by calling that static method to build the launch intent.
 */
package com.oblelia.oblelia_mobile_android.deeplink.modules;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.oblelia.oblelia_mobile_android.deeplink.DeepLinkActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Maps deep link URIs to the DeepLinkActivity handler method
public final class ObleliaDeeplinkLoader implements Parser {

    // registry the parser iterates when resolving a URI; first match wins
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(
            Arrays.asList(
                    new DeepLinkEntry("tutturapp://{page}/{actionType}/{eventCode}/{eventDate}/{contentId}/{extracontentId}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://{page}/{actionType}/{eventCode}/{eventDate}/{contentId}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://{page}/{eventTypeUrl}/{oddTypeUrl}/{customFilterUrl}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://{page}/{actionType}/{contentId}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://{page}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://ayarlar/{actionType}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://en-iyiler/{customFilterUrl}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://sosyal-bahis/{customFilterUrl}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity"),
                    new DeepLinkEntry("tutturapp://{page}/{contentId}",
                            DeepLinkEntry.Type.METHOD, DeepLinkActivity.class, "getActivity")
            ));

    @Override
    public DeepLinkEntry parseUri(String uri) {

        for (DeepLinkEntry anEntry : REGISTRY) {
            if (anEntry.matches(uri)) {
                return anEntry;
            }
        }
        // null means no pattern matched the URI.
        return null;
    }
}
