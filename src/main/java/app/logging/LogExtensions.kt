package app.logging

import logging.DefaultLogger

/** Writes this message to the app's debug log (the web bridges' form). */
fun String.log() = DefaultLogger.log("Oblelia", this)
