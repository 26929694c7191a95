package app.bulletin2

/** What happened to one event of the bulletin between two reads. */
enum class BulletinChangeType { ADDED, MODIFIED, REMOVED }
