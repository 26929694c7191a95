package com.oblelia.oblelia_mobile_android.ui.campaign_fragment

/**
 * An exception carrying a message plus a separate string code.
 */
class CampaignException(override val message: String, val code: String) : Exception(message) {

}
