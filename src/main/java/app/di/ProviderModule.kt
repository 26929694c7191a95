package app.di

/** The module that the provider factories' module-taking constructors accept (they read nothing from it). */
class ProviderModule
