/*
 * Shows a stored infobox as a dialog to a user with a non-empty user id. The infobox is read as
 * JSON from preferences and parsed with Gson. The dialog is skipped when its id equals the stored
 * infobox_id.
 */
package com.oblelia.oblelia_mobile_android.util

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.oblelia.oblelia_mobile_android.vo.content.InfoboxResponse
import app.ui.infobox.InfoBoxDialogFragment
import app.prefs.PreferencesStore

class InfoboxHelper(val sharedPref: PreferencesStore) {

    fun showInfoboxDialog(fragmentManager: FragmentManager) {
        if (sharedPref.getUserId().isNullOrEmpty()) return
        val json = sharedPref.prefs.getString("infobox", null)
        // A missing "infobox" entry ends the call quietly. Malformed JSON makes Gson throw
        // instead.
        val infoboxResponse = json?.let { Gson().fromJson(it, InfoboxResponse::class.java) } ?: return
        // A stored id of -1 means no infobox has been shown yet
        if (sharedPref.prefs.getInt("infobox_id", -1) != -1 &&
            sharedPref.prefs.getInt("infobox_id", -1) == infoboxResponse.id
        ) {
            return
        }

        // The dialog receives the id, title and description under the keys ID, TITLE and DESC.
        InfoBoxDialogFragment().apply {
            arguments = bundleOf(
                "ID" to infoboxResponse.id,
                "TITLE" to infoboxResponse.title,
                "DESC" to infoboxResponse.description
            )
        }.show(fragmentManager, "InfoboxDialogFragment")
    }
}
