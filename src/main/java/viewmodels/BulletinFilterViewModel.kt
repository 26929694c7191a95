package viewmodels

import filter.BulletinFilter

/**
 * What a search bar's filter listener (BulletinFilterListener) drives in a list's view model: the
 * search text, and the filters added to and taken from the list's filter chain.
 */
interface BulletinFilterViewModel {
    fun setSearchText(text: String?)

    fun addFilter(filter: BulletinFilter)

    fun setFilter(filter: BulletinFilter)
}
