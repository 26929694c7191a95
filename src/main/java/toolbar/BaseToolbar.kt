package toolbar

import bulletin.views.ToolbarHost2

/** The fragment toolbars under the name the live results screen gives them. */
typealias BaseToolbar = ToolbarHost2
