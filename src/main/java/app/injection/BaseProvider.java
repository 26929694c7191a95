/*
 * Abstract subclass of Provider2 with no members of its own, so subclasses get Provider2's
 * contract unchanged.
 */
package app.injection;

import app.injection.core.Provider2;

public abstract class BaseProvider extends Provider2 {}
