package app.network

/** The cache that ServiceProvider makes under id 1; no caller reads it yet, so it holds nothing. */
class RetentionCache
