package bulletin

/** The filter dialog's filter row under the package the click handler imports it from. */
typealias FilterViewHolder = app.bulletin.adapter.FilterViewHolder
