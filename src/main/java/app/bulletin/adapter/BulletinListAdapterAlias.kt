package app.bulletin.adapter

/** The pre-match list adapter under the package its row holders and click listeners name. */
typealias BulletinListAdapter = adapters.BulletinListAdapter

/** [adapters.invoke] for this package's click listeners. */
operator fun Function<*>.invoke(vararg args: Any?): Any? = adapters.callFunction(this, args)
