package app.cdn

/** Where the key component file is downloaded from. */
fun interface CdnConfig {
    fun domain(): String
}
