package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.data.util.StringResourceProvider

/**
 * Holds the string resource provider used by the bulletin screen.
 */
class BulletinStrings(val stringResourceProvider: StringResourceProvider)
