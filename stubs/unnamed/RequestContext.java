/*
 * Stands in for an internal part of the ads SDK: an object its graphs build and hand on.
 */
package unnamed;

public final class RequestContext {
    public RequestContext(Object input1, Object input2, Object input3, Object input4) {
    }
}
