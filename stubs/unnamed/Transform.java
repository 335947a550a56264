/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a function from one value to another.
 */
package unnamed;

public interface Transform {
    Object apply(Object input);
}
