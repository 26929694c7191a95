package app.injection;

/**
 * Declares nothing of its own; every member comes from B9.a.
 */
public abstract class InjectorBase extends B9.a {
}
