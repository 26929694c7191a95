package w9

/** The search bars' callback under the package the bars name. */
typealias BulletinFilterCallback = searchbar.BulletinFilterCallback
