package search

/** The search bars' callback under the package the list screen's filter listener names. */
typealias BulletinFilterCallback = searchbar.BulletinFilterCallback
