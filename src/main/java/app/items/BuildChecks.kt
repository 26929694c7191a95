package app.items

/** Whether this is a debuggable build (failures are then logged and recorded in detail). */
object BuildChecks {
    @JvmStatic
    fun isDebuggable(): Boolean = com.oblelia.oblelia_mobile_android.BuildConfig.DEBUG
}
