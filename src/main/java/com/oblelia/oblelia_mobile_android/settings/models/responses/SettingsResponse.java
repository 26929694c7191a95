/*
 * Declares nothing beyond what AbstractResponse already provides.
 */
package com.oblelia.oblelia_mobile_android.settings.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class SettingsResponse extends AbstractResponse {

}
