package com.oblelia.oblelia_mobile_android.base;

/** The object SwitchProviderFactory's first kind provides; nothing reads it from that provider. */
public final class BaseComponent {
}
