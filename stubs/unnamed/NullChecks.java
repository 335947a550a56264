/*
 * Stands in for an internal part of the ads SDK: Checks as PlayerComponent names it.
 */
package unnamed;

public final class NullChecks extends Checks {
}
