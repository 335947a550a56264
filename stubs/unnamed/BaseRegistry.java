/*
 * Stands in for an internal part of the ads SDK: the base class of AdServiceRegistry.
 */
package unnamed;

public class BaseRegistry {
}
