package app.settings

/** Told when a settings switch (by its tag) is turned on or off. */
interface SettingsListener {
    fun onSettingChecked(str: String?)
    fun onSettingUnchecked(str: String?)
}
