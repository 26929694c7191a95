/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.oblelia.oblelia_mobile_android.helpers.models.views;

class Followed {
}
