package base

/** Told what the user types into a search bar. */
interface BasePresenter {
    fun onSearchQueryChanged(query: String)

    fun onSearchCleared()
}
