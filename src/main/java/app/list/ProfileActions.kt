package app.list

/** The screen that handles taps on a follow-list row (its binding casts it to that screen). */
interface ProfileActions
