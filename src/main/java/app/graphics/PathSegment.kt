package app.graphics

/**
 * One command of SVG path data: its letter and its numbers.
 */
class PathSegment(val type: Char, val params: FloatArray) {
    /** A copy with its own numbers. */
    constructor(other: PathSegment) : this(other.type, other.params.copyOf())
}
