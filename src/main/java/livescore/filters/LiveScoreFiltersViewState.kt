/*
 * Holds the selected branches, dates and custom tab dates of the live score filters as a value.
 * Equality compares all three lists element by element, and hashCode combines the same three with
 * factor 31, so equal states hash alike.
 */
package livescore.filters

class LiveScoreFiltersViewState(
    val customTabDates: ArrayList<Int>,
    val branches: List<String>,
    val dates: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveScoreFiltersViewState) return false

        if (branches != other.branches) return false
        if (dates != other.dates) return false
        if (customTabDates != other.customTabDates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = branches.hashCode()
        result = 31 * result + dates.hashCode()
        result = 31 * result + customTabDates.hashCode()
        return result
    }

    override fun toString(): String {
        return "LiveScoreFiltersViewState(branches=$branches, dates=$dates, customTabDates=$customTabDates)"
    }
}
