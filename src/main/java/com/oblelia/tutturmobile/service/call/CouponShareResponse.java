/*
 * Marks the response of sharing a coupon; it adds no fields of its own.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

public class CouponShareResponse extends AbstractResponse {
}
