/*
 * Repository that hands dashboard unread counts and the live chat banner straight through from the
 * system data source.
 */
package com.oblelia.data.network.system.repository

import com.oblelia.data.network.system.datasource.SystemDataSource

class SystemRepository(private val systemDataSource: SystemDataSource) : ISystemRepository {
    override fun getDashboardCounts() =
        systemDataSource.getUnreadCountList()

    override fun getLiveChatBanner() =
        systemDataSource.getLiveChatBanner()

}
