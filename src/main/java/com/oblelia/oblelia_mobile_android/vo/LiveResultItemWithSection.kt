/*
 * Groups LiveResult items with their country name, league name and league priority.
 */
package com.oblelia.oblelia_mobile_android.vo

import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult

data class LiveResultItemWithSection(val countryName:String, val leagueName:String, val leaguePriority:Int, val list:List<LiveResult>)
