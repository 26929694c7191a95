/*
 * Adds no members to InjectorBuilder; ActivityProvider extends it.
 */
package app.injection;

import inject.InjectorBuilder;

public abstract class ScopedProvider extends InjectorBuilder {}
