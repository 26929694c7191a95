package app.net

/**
 * Holds the object that kind's owner hands on: kind 1 is the authors screen, whose list adapter
 * reaches it through target. The roles that R8 merged in from libraries (a retrofit callback, a
 * paging result, Huawei cell scans, a certificate chain's text) are left to those libraries.
 */
class DispatchCallback {

    val kind: Int
    var target: Any? = null

    /** The screen the callback hands on to, as the author row tap reads it. */
    val fragment: Any? get() = target

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }
}
