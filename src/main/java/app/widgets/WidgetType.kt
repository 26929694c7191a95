package app.widgets

/** The discover widgets' type under the name these files use. */
typealias WidgetType = com.oblelia.oblelia_mobile_android.widgets.enums.CircularUserWidgetType
