package config

/**
 * The Dortatix (Optimove) account settings that the app starts the SDK with. This build has no
 * account of its own, so both are empty and the SDK runs unconfigured.
 */
object OptimoveSettings {
    const val credentials: String = ""
    const val mobileConfig: String = ""
}
