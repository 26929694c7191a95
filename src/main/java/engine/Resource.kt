package engine

/** A loaded resource: its value and its size in bytes. */
interface Resource {
    fun get(): Any

    fun getSize(): Int
}
