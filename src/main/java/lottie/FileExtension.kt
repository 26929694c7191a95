package lottie

/** The kinds of animation files that are cached, with their file name suffix. */
enum class FileExtension(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip");

    fun tempExtension(): String = ".temp$extension"
}
