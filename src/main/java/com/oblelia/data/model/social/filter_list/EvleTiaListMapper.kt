/*
 * Turns the response models into EvleTiaList models, going from the list down to its tabs,
 * sub-filters, events and leagues. Null tab or sub-filter lists stay null, and present ones become
 * mutable lists.
 */
package com.oblelia.data.model.social.filter_list

import com.oblelia.data.BuildConfig

fun EvleTiaListResponse.toEvleTiaList(): EvleTiaList {
  return EvleTiaList(
      listName = listName,
      queryString = queryString,
      endpoint = endpoint,
      subFilters = subFilters?.map { it.toEvleTiaListTabSubFilter() }?.toMutableList(),
      tabs = tabs?.map { it.toEvleTiaListDataTab() }?.toMutableList(),
      url = url
  )
}

fun EvleTiaListDataTabResponse.toEvleTiaListDataTab(): EvleTiaListDataTab {
  return EvleTiaListDataTab(
      isDefault = isDefault,
      name = name,
      queryString = queryString,
      endpoint = endpoint,
      subFilters = subFilters?.map { it.toEvleTiaListTabSubFilter() }?.toMutableList(),
      url = url
  )
}

fun EvleTiaListTabSubFilterResponse.toEvleTiaListTabSubFilter(): EvleTiaListTabSubFilter {
  // The events list is read from data.eventTypeId. A missing data, a null list or an empty list
  // all give data = null, so an empty EvleTiaListTabSubFilterData is never built here.
  val events = data?.eventTypeId
  return EvleTiaListTabSubFilter(
      name = name,
      queryString = queryString,
      endpoint = endpoint,
      isDefault = isDefault,
      isSelected = isSelected,
      data = if (events.isNullOrEmpty()) null else EvleTiaListTabSubFilterData(
          events.map {
            // The selected field is not passed, so each mapped event starts unselected. The flag
            // URL is BuildConfig.FLAG_URL plus the league code plus ".png"; for example, code "ab"
            // ends in "ab.png".
            EvleTiaListTabSubFilterDataEvent(
                eventTypeId = it.eventTypeId,
                name = it.name,
                count = it.count,
                league = it.leagueId.map { league ->
                  EvleTiaListTabSubFilterLeague(
                      league.leagueId,
                      league.name,
                      league.count,
                      BuildConfig.FLAG_URL + league.code + ".png"
                  )
                }
            )
          }
      )
  )
}
