package bulletin.views

/** The fragment toolbars under the name some screens give them. */
typealias ToolbarView = ToolbarHost2
