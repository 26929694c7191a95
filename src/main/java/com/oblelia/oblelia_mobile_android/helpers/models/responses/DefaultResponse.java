/*
 * AbstractResponse subclass that adds no fields or behaviour of its own.
 */
package com.oblelia.oblelia_mobile_android.helpers.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class DefaultResponse extends AbstractResponse {}
