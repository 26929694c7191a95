package adapter

/** The pre-match list adapter under the package the list screen's provider lambdas name. */
typealias BulletinListAdapter = adapters.BulletinListAdapter
