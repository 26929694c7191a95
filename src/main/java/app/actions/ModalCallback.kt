package app.actions

/** A modal list's action: run when its button is tapped. */
typealias ModalCallback = () -> Any?
