/*
 * Maps a raw status string to PlayResult by matching value, and falls back to PLAYED for null or
 * unmatched input.
 */
package app.scratchcard

class StatusLookup {
	fun fromValue(value: String?): PlayResult = PlayResult.values().firstOrNull { it.value == value } ?: PlayResult.PLAYED
}
