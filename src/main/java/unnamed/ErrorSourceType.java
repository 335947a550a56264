/*
 * Four named constants, with ordinals 0 to 3 in declaration order from UNKNOWN to DEBUG_MENU.
 */
package unnamed;

public enum ErrorSourceType {
    UNKNOWN,
    API,
    GESTURE,
    DEBUG_MENU;
}
