/*
 * Callback contract notified with the LeaderBoardFilter chosen from a filter menu.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners;

import com.oblelia.oblelia_mobile_android.leaderboard.models.LeaderBoardFilter;

public interface FilterMenuListener {
    void onFilterMenuClicked(LeaderBoardFilter leaderBoardFilter);
}
