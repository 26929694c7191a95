package app.bests

/** The discover widgets' type under the name these files use. */
typealias CircularUserWidgetType = com.oblelia.oblelia_mobile_android.widgets.enums.CircularUserWidgetType
