package tracking

/** The analytics events the app logs by name. */
enum class TrackingEvent(@JvmField val value: String) {
    jalvedor_submitted("jalvedor_submitted")
}
