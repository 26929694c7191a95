package com.oblelia.data.network.system.repository;

import flow.Flow2;

public interface ISystemRepository {
    /**
     * Returns Flow2 directly and takes no continuation, as in SystemDataSource.
     */
    Flow2 getDashboardCounts();

    Flow2 getLiveChatBanner();
}
