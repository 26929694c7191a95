/*
 * Declares two plain, non-suspending calls that each return a Flow directly.
 */
package com.oblelia.data.network.system.datasource;

import kotlinx.coroutines.flow.Flow;

public interface SystemDataSource {
    Flow getLiveChatBanner();

    Flow getUnreadCountList();
}
