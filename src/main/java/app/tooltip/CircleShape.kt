package app.tooltip

/** The outline the first-time tooltip draws around the view it points at. */
enum class CircleShape {
    CIRCLE
}
