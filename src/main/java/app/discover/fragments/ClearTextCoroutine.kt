/*
 * Repopulates events from the given text, then empties the search input field.
 */
package app.discover.fragments

import app.binding.SearchBarBinding

suspend fun PopularEventDetailFragment.clearText(
    text: CharSequence,
    searchBinding: SearchBarBinding) {
    populateEvents(text.toString())
    searchBinding.searchInput.setText("")
}
