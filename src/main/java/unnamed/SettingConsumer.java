package unnamed;

/**
 * Mode 0 forwards the value to onTimelineChanged, 2 to onPlaybackStateChanged, 3 to
 * onIsPlayingChanged (non-zero is true) and 4 forwards the owner's error to onPlayerError. Other
 * modes forward it together with the owner's current active flag.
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
        listener.onTimelineChanged(value);
        break;

      case 2:
        listener.onPlaybackStateChanged(value);
        break;

      case 3:
        listener.onIsPlayingChanged(value != 0);
        break;

      case 4:
        listener.onPlayerError(owner.error);
        break;

      default:
        boolean active = owner.playWhenReady;
        listener.onPlayWhenReadyChanged(value, active);
        break;
    }
  }
}
