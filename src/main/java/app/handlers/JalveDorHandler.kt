package app.handlers

/** The banner adapter's link to the slip of its owner (the dashboard). */
class JalveDorHandler(val owner: Any?)
