package z2

/** The outline of a tooltip's highlight around its anchor. */
enum class TooltipShape { CIRCLE, RECTANGLE, ROUNDED_RECTANGLE }
