package app.binding

/** The live stream page's binding under the name its lambdas (FragmentProvider, RefreshCoroutine) use. */
typealias BulletinFragmentBinding = LiveStreamBulletinBinding
