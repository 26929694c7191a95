/*
 * Repository-level source of the author list for a URL, exposed as a Flow.
 */
package com.oblelia.data.network.social.authors;

import kotlinx.coroutines.flow.Flow;

public interface SocialAuthorsRepository {
    Flow getAuthorList(String url);
}
