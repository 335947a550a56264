/*
 * Stands in for an internal part of the ads SDK: the base of ServiceComponent: it makes the request
 * graph for one environment.
 */
package unnamed;

public class ComponentBase {
    public ServiceGraph createGraph(Environment environment, Platform platform) {
        // Makes no graph here: null for every environment and platform.
        return null;
    }
}
