package config

/** Reads a value of the app's configuration by its path ("/code/code1"). */
fun interface ConfigReader {
    fun getString(path: String, defaultValue: String?): String?
}
