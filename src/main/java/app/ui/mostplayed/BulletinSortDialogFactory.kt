package app.ui.mostplayed

/** The rows of MostPlayedEventsAdapter: an event, or the spacer that keeps the last row clear of the bet slip summary. */
enum class BulletinSortDialogFactory { Default, JalveDorSummarySpace }
