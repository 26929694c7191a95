package com.oblelia.data.network.system.datasource;

import flow.Flow2;

/**
 * Unlike the other data sources here, these methods take no continuation.
 */
public interface SystemDataSource {
    Flow2 getLiveChatBanner();

    Flow2 getUnreadCountList();
}
