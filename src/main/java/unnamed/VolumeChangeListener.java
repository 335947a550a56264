/*
 * Seek bar listener that writes every progress change straight to Main's audio manager as the
 * music stream volume.
 */
package unnamed;

import ixtetra.radio.fm.ui.Activities.Main;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * The volume bar sets the music stream's volume.
 */
public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Main main;

    public VolumeChangeListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The flags value 0 shows no system volume UI, and because fromUser is not read, changes
        // made in code set the volume too.
        main.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
