/*
 * Exposes a zero default value, assigned once in a static initializer.
 */
package unnamed;

import java.util.Locale;

public abstract class Defaults {
  public static final int defaultValue;

  static {
    defaultValue = 0;
    new Locale("", "");
  }
}
