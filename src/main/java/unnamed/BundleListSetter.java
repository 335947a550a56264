/*
 * Writes a held string list into a Bundle under one of two keys chosen by mode.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleListSetter
    implements BundleWriter {
  public final int mode;
  public final ArrayList values;

  public BundleListSetter(int mode, ArrayList values) {
    this.mode = mode;
    this.values = values;
  }

  @Override
  public final void apply(Object target) {
    // Mode 0 uses ad_types and every other mode uses android_permissions; target must be a Bundle
    // or the cast throws ClassCastException.
    switch (mode) {
      case 0: {
        ((Bundle) target).putStringArrayList("ad_types", values);
        break;
      }
      default: {
        ((Bundle) target).putStringArrayList("android_permissions", values);
        break;
      }
    }
  }
}
