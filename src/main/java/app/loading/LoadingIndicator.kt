package app.loading

/** The screens' loading dialog (the application's session tracker) under the names the sheets cast it to. */
typealias LoadingIndicator = loading.LoadingController
typealias LoadingController = loading.LoadingController
