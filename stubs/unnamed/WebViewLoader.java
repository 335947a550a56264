/*
 * Stands in for an internal part of the ads SDK: an object its graphs build and hand on.
 */
package unnamed;

public final class WebViewLoader {
    public WebViewLoader(Object input1, Object input2) {
    }
}
