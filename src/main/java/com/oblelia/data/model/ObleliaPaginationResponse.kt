/*
 * Open base for paged responses: subclasses override these defaults, which give an empty page and
 * no count.
 */
package com.oblelia.data.model

open class ObleliaPaginationResponse<T, S> {
    open fun pagedList(): List<T?> {
        return emptyList()
    }

    open fun nextPageKey(): String? {
        return ""
    }

    open fun countModal(): S? {
        return null
    }

    open fun isAuth(auth: Boolean = true) {
    }
}
