/*
 * Holds a public static array of thirteen int attribute identifiers, in ascending order, for other
 * code to read.
 */
package unnamed;

public abstract class StyleAttributes {

  public static final int[] ATTRIBUTES =
      new int[] {
        2130969058,
        2130969059,
        2130969060,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969068,
        2130969069,
        2130969070,
        2130969071,
        2130969072,
        2130969073,
      };
}
