package app.bulletin2

/** One change of the bulletin: [item] is a BulletinResponse whose `event` is the changed event. */
data class FirestoreOperation(val operationType: BulletinChangeType, val item: Any?)
