package toolbar

import bulletin.views.ToolbarView

/** The fragment toolbars under the name the live results screen gives them. */
typealias BaseToolbar = ToolbarView
