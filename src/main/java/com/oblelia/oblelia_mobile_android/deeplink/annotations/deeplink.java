/*
 * Holds one DeepLinkDispatch spec annotation; its processor reads it at build time, so CLASS
 * retention suffices.
 */
package com.oblelia.oblelia_mobile_android.deeplink.annotations;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Deep link specs of the app: @deeplink.app("path") handles tutturapp://path.
 */
public final class deeplink {
    /**
     * Private, so the holder is never instantiated and only groups app.
     */
    private deeplink() {
    }

    @DeepLinkSpec(prefix = {"tutturapp://"})
    @Target({ElementType.TYPE, ElementType.METHOD})
    @Retention(RetentionPolicy.CLASS)
    public @interface app {
        // Several paths may be given; each becomes its own link.
        String[] value();
    }
}
