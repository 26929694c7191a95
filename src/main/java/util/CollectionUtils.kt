package util

/** The list helpers under this package's name. */
typealias CollectionUtils = collections.CollectionUtils
