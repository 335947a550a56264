package unnamed;

/**
 * Mode 0 forwards the value to onSnapshotChanged. Other modes forward it together with the owner's
 * current active flag.
 */
public final class SettingConsumer
    implements ListenerAction {
  public final int mode;
  public final PlaybackInfo owner;
  public final int value;

  public SettingConsumer(PlaybackInfo owner, int value, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void accept(Object target) {
    PlayerListener listener = (PlayerListener) target;
    switch (mode) {
      case 0:
        StateSnapshot snapshot = owner.snapshot;
        listener.onSnapshotChanged(value);
        break;

      default:
        boolean active = owner.active;
        listener.onActiveChanged(value, active);
        break;
    }
  }
}
