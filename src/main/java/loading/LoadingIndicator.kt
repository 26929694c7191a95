package loading

/** The blocking loading indicator under the name the register and crop screens give it. */
typealias LoadingIndicator = LoadingController
