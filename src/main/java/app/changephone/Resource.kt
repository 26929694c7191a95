package app.changephone

/** The state of a phone update as the change-phone form reads it, with the server's message. */
class Resource(val status: Status, val message: String?) {
    enum class Status { SUCCESS, ERROR, LOADING }
}
