package app.activity

/** The pre-match list pages' bulletin source, as the view-model factory names it. */
typealias ListSource = repository.PreEventListRepository
