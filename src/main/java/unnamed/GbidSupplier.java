package unnamed;

public final class GbidSupplier
    implements FieldSupplier {
  public final ValueHolder holder;

  public GbidSupplier(ValueHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    // A missing is_gbid key reads as false, per Bundle.getBoolean.
    return ((AdRequestContext) holder.value).extras.getBoolean("is_gbid");
  }
}
