package app.injection;

import injection.Provider2;

/**
 * Declares no members of its own. FragmentInjectorProvider reaches Provider2 through it.
 */
public abstract class AbstractInjectorProvider extends Provider2 {}
