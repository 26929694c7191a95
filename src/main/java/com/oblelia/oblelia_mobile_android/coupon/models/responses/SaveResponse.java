/*
 * Save reply adding nothing to the default response's fields.
 */
package com.oblelia.oblelia_mobile_android.coupon.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;

public class SaveResponse extends DefaultResponse {
}
