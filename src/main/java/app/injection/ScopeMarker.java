/*
 * An empty interface; implementing it adds no methods or behaviour.
 */
package app.injection;

public interface ScopeMarker
{
}
