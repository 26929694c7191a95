/*
 * Returns a Flow of the author list loaded from the given URL.
 */
package com.oblelia.data.network.social.authors;

import kotlinx.coroutines.flow.Flow;

public interface SocialAuthorsDataSource {
    Flow getAuthorList(String url);
}
