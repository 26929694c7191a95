package app.social4

/** The discover widgets' type under the name these files use. */
typealias BestsWidgetType = com.oblelia.oblelia_mobile_android.widgets.enums.CircularUserWidgetType
