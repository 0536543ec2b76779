/*
 * Marker interface that extends ScopeBase and adds no members.
 */
package unnamed;

public abstract interface ScopeMarker extends ScopeBase {
}
