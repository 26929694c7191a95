/*
 * Wraps the event-type entries in a sub-filter's optional data payload.
 */
package com.oblelia.data.model.social.filter_list

data class EvleTiaListTabSubFilterDataResponse(
    val eventTypeId: List<EvleTiaListTabSubFilterDataEventResponse>
)
