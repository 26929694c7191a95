package app.remote

/**
 * The avatar repository as the avatar screen holds it; RepositoryImpl (the AvatarApi repository)
 * implements it.
 */
interface AbstractPopularEventsBinding
