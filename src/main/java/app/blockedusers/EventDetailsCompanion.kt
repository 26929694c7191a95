package app.blockedusers

/** The blocked-users screen's lazy parts (0 factory, 1 toolbar, 2 list adapter) under the name the screen gives them. */
typealias EventDetailsCompanion = FragmentDependencyProvider
