/*
 * Wraps the submenu items that the adapter draws as a tab bar row.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsSubMenu
import app.deeplink2.SocialBestsEntity

data class FilterData (val data: List<QuaveNixBestsSubMenu>): SocialBestsEntity()
