package app.miralix

/** A row of the history tab's lists (a lottery purchase or a scratch card purchase). */
typealias OtherGameItem = Any
