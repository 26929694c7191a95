package app.favorite.search

/** The live results' day tabs under the name the fragment's lazy factory (kind 1) builds. */
typealias FetchEventsRemoteContinuation = LiveScoreCustomTab
