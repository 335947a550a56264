/*
 * Dividing by zero throws ArithmeticException; -7 over 2 gives -3.
 */
package unnamed;

/**
 * Integer arithmetic helpers.
 */
public final class NumberUtil {
    /**
     * Integer division, rounded toward zero.
     */
    public static int divide(int numerator, int denominator) {
        return numerator / denominator;
    }
}
