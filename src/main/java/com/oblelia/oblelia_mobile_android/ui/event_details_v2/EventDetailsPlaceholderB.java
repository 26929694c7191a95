/*
 * Empty final class with no fields or methods.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

public final class EventDetailsPlaceholderB {
}
