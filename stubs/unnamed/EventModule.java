/*
 * Stands in for an internal part of the ads SDK: a kind of EventModuleBase that a graph file casts
 * to.
 */
package unnamed;

public final class EventModule extends EventModuleBase {
}
