package app.deeplink2

/** A row of the kings club list (the top three, the tab row or a ranking row). */
open class DataHolder

typealias SocialBestsEntity = DataHolder
