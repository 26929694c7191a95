package app.modules

/** The DI module that provides the remote-config store (DependencyFactory builds it from the prefs). */
class RemoteConfigModule
