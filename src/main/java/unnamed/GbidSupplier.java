package unnamed;

import android.os.Bundle;

public final class GbidSupplier
    implements FieldSupplier {
  public final ValueHolder holder;

  public GbidSupplier(ValueHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    // A missing is_gbid key, or no extras at all, reads as false, per Bundle.getBoolean.
    Bundle extras = ((AdRequestContext) holder.value).extras;
    return extras != null && extras.getBoolean("is_gbid");
  }
}
