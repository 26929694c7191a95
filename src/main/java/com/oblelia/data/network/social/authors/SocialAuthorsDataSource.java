package com.oblelia.data.network.social.authors;

import flow.Flow2;

public interface SocialAuthorsDataSource {
    /**
     * Returns the flow directly, unlike the web content source, which delivers it through a
     * continuation.
     */
    Flow2 getAuthorList(String url);
}
