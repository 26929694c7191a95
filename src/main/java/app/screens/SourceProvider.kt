package app.screens

/** A supplier of a screen's view-model store owner (the last kind of ProviderAccessor hands it on). */
typealias SourceProvider = () -> Any?
