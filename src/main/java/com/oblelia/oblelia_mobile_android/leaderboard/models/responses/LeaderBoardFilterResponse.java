/*
 * Holds the leaderboard filters from a response and gives access to them by position and by count.
 */
package com.oblelia.oblelia_mobile_android.leaderboard.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;
import com.oblelia.oblelia_mobile_android.leaderboard.models.LeaderBoardFilter;

import java.util.ArrayList;

public class LeaderBoardFilterResponse extends DefaultResponse {

  private ArrayList<LeaderBoardFilter> filters;

  /**
   * No null or range check is made here, so pos must lie between 0 and getSize() - 1.
   */
  public LeaderBoardFilter getLeaderBoardFilter(int pos) {
    return filters.get(pos);
  }

  /**
   * On first call this replaces a null list with an empty one, so it returns 0 and later
   * getFilters calls return a non-null list.
   */
  public int getSize() {
    if (filters == null) {
      filters = new ArrayList<LeaderBoardFilter>();
    }
    return filters.size();
  }

  /**
   * Returns the field itself, which is still null if the response had no filters and getSize has
   * not run yet.
   */
  public ArrayList<LeaderBoardFilter> getFilters() {
    return filters;
  }
}
