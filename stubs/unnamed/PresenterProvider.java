/*
 * Stands in for an internal part of the ads SDK: an object its graphs build and hand on.
 */
package unnamed;

public final class PresenterProvider {
    public PresenterProvider(Object input1, Object input2, Object input3, Object input4,
            Object input5, Object input6, Object input7, Object input8, Object input9) {
    }
}
