/*
 * Pairs Int icon and situation-name values with the affected names.
 */
package com.oblelia.oblelia_mobile_android.vo.analysis

data class SituationItem(val icon: Int, val situationName: Int, val affectedList: List<String>)
