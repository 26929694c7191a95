package com.oblelia.data.network.social.authors;

import flow.Flow2;

public interface SocialAuthorsRepository {
    /**
     * Same signature as SocialAuthorsDataSource; the url is passed through unchanged to the data
     * source.
     */
    Flow2 getAuthorList(String url);
}
