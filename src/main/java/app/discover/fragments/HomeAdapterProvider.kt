/*
 * Supplies SocialHighlightsFragment dependencies by index: the view model factory, a
 * PopularEventsAdapter with hideLastDivider set, or a LongTermTypeAdapter seeded with current
 * fallback types.
 */
package app.discover.fragments

import app.social4.PopularEventsAdapter
import app.bulletin.LongTermTypeAdapter

internal class HomeAdapterProvider(
  private val fragment: SocialHighlightsFragment,
  private val index: Int
) : () -> Any? {

  override fun invoke(): Any? {
    return when (index) {
      0 -> fragment.viewModelFactory
      1 -> {
        PopularEventsAdapter(fragment).apply { hideLastDivider = true }
      }
      else -> LongTermTypeAdapter(fragment.liveStreamViewModel.fallbackTypes.value, fragment)
    }
  }
}
