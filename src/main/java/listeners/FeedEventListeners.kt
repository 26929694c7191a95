package listeners

/** Told about taps on a feed event's odd (the feed screen that shows the event). */
interface FeedEventListener

/** The screen part a follow button reports its taps to (the profile info component). */
interface ClickStateListener
