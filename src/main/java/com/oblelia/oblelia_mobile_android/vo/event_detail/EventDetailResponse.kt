/*
 * Wraps a Gson-deserialized event detail payload and builds an analytics Bundle from it.
 * analyticsEvent resolves the event type and looks up the event's league by id in leagueData. It
 * then writes the item name, id, brand, category and subcategory keys, followed by a
 * character-normalized copy of the list name and the component name.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail

import android.os.Bundle
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.google.gson.annotations.SerializedName
import unnamed.TurkishTextMatcher
import java.util.Locale

data class EventDetailResponse(
    @SerializedName("e") val event: BulletinItem,
    @SerializedName("et") val eventTypeId: Int,
    @SerializedName("ld") val leagueData: Map<String, BulletinLeague>,
    @SerializedName("gd") val leagueGroupData: Map<String, BulletinLeagueGroupData>,
    @SerializedName("md") val marketData: Map<String, BulletinMarketData>
){
    fun analyticsEvent(componentName:String, itemListName:String): Bundle {
        val eventType =  BulletinEventType.getEventType(event.eventTypeId)
        // Both lookups key leagueData by the stringified leagueId, and a missing league yields
        // empty strings rather than null.
        val leagueCountry = leagueData.get(event.leagueId.toString())?.name ?: ""
        val league = leagueData.get(event.leagueId.toString())?.countryName ?: ""
        // Mutable copy, so each map entry's replacement builds on the previous result.
        var listName = itemListName
        val bundle = Bundle().apply {
            putString("item_name", event.name)
            putString("item_id", event.id.toString())
            putString("item_brand", eventType.displayName.lowercase(Locale.getDefault()))
            putString("item_category", if (event.isLiveEvent) "canlı iddaa" else "iddaa")
            putString("item_subcategory", AppUtils.formatLeagueTitle(league, leagueCountry))

            // Replace each mapped character in both lower and upper case
            for (duo in TurkishTextMatcher.normalizationMap) {
                val uc = duo.key
                val lc = duo.value
                // Replacements chain in map iteration order, so a value that is also a key is
                // rewritten again.
                listName = listName.replace(uc, lc).replace(uc.uppercaseChar(), lc.uppercaseChar())
            }


            putString("item_list_name", listName)
            putString("component_name",componentName)

        }
        return bundle
    }

}
