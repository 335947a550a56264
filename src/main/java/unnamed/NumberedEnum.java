/*
 * Gives an enum constant its own number, independent of declaration order.
 */
package unnamed;

/**
 * An enum whose constants carry a number of their own, as they are sent.
 */
public interface NumberedEnum {
    int getNumber();
}
