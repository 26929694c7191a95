package app.favourite

/** The favourite-league source of the pre-match list, as the view-model factory names it. */
typealias FavouriteRepository = repository.FavoriteRepository
