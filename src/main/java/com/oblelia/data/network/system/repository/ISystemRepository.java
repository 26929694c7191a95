package com.oblelia.data.network.system.repository;

import kotlinx.coroutines.flow.Flow;

public interface ISystemRepository {
    /**
     * Returns Flow directly and takes no continuation, as in SystemDataSource.
     */
    Flow getDashboardCounts();

    Flow getLiveChatBanner();
}
