package extensions

/** Analytics item-list titles of an array joined by " | " (app.image.joinItemTitles). */
fun joinItemTitles(parts: Array<out Any?>): String = app.image.joinItemTitles(*parts)
