/*
 * Drives the main screen through Robolectric and checks playback from end to end: tapping a
 * station, pausing and resuming, a station that fails, the notification the playback service posts
 * with its STOP action, and the volume bar. Each test gets a fresh screen with station rows
 * already loaded from AppHost in setUp, and closes the host afterwards. The player is read both
 * through main.player and through the static RadioNotification.player, which must be the same
 * object. AppHost.until waits for states that only arrive some time after a click.
 */
package ixtetra.radio.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.Services.RadioNotification;
import ixtetra.radio.fm.ui.Activities.Main;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlayerEngine;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private AppHost host;
    private Main main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().withoutAds();
        main = host.launchWithStations();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void tap(int position) {
        AppHost.row(main, position).performClick();
    }

    /**
     * Returns the resource id the play/pause drawable was created from, read through Robolectric's
     * shadow, so the icon can be compared with R.drawable.ic_play or ic_pause.
     */
    private int playPauseIcon() {
        return shadowOf(Main.playPauseButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTappedStationBuffersThenPlays() throws Exception {
        tap(0);
        final PlayerEngine player = main.player;
        assertEquals(player, RadioNotification.player);
        // The state is read straight after the tap, before until lets playback advance, so it must
        // already be 2 at this point.
        assertEquals(2, player.playbackInfo.playbackState);
        // until's result is asserted, so a condition that never becomes true fails the test
        // instead of passing unnoticed.
        assertTrue(AppHost.until(player::isPlaying));
        assertEquals(View.GONE, main.loadingBar.getVisibility());
        assertEquals(R.drawable.ic_pause, playPauseIcon());
        assertEquals("Capital Pop", main.titleText.getText().toString());
        // Robolectric records startService calls, and getNextStartedService consumes the oldest
        // one, so this checks that the tap started RadioNotification.
        assertEquals(RadioNotification.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void playPausePausesAndResumes() throws Exception {
        tap(10);
        assertTrue(AppHost.until(main.player::isPlaying));
        main.playPauseButton.performClick();
        // The checks follow AppHost.run(100) rather than the click itself, so work the click
        // queued has time to run first.
        AppHost.run(100);
        assertEquals(false, main.player.getPlayWhenReady());
        assertEquals(false, main.player.isPlaying());
        assertEquals(R.drawable.ic_play, playPauseIcon());
        main.playPauseButton.performClick();
        assertTrue(AppHost.until(main.player::isPlaying));
        assertEquals(R.drawable.ic_pause, playPauseIcon());
    }

    @Test
    public void aStationThatRefusesEndsInTheErrorDisplay() throws Exception {
        tap(11);
        assertTrue(AppHost.until(() -> main.player.playbackInfo.error != null));
        assertEquals(1, main.player.playbackInfo.playbackState);
        assertEquals(View.GONE, main.loadingBar.getVisibility());
        assertEquals(R.drawable.ic_play, playPauseIcon());
        assertEquals("Can't play this station", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNotificationShowsTheStationAndStopEndsPlayback() throws Exception {
        tap(1);
        assertTrue(AppHost.until(main.player::isPlaying));
        final Intent start = shadowOf(main).getNextStartedService();
        // Robolectric does not run started services by itself, so the test takes the recorded
        // intent and drives create and onStartCommand, with flags 0 and start id 1.
        final ServiceController<RadioNotification> controller = Robolectric.buildService(RadioNotification.class, start).create().startCommand(0, 1);
        final Context app = RuntimeEnvironment.getApplication();
        final Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
        assertEquals("Morning News", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("News", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Masking with FLAG_ONGOING_EVENT keeps only that bit, so the check passes whatever other
        // flags are set.
        assertEquals((Notification.FLAG_ONGOING_EVENT), notification.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals("STOP", notification.actions[0].title.toString());
        // The content intent carries the station as JSON in the extra "model", and decoding it
        // must give back the station that was tapped.
        final StationsModel opened = new Gson().fromJson(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("model"), StationsModel.class);
        assertEquals("Morning News", opened.getName());

        // The player is kept before STOP because stopping sets main.player to null, and this
        // reference is the only way to check that it was released.
        final PlayerEngine player = main.player;
        notification.actions[0].actionIntent.send();
        AppHost.run(100);
        assertNull(RadioNotification.player);
        assertNull(main.player);
        assertTrue(player.released);
        assertEquals(R.drawable.ic_play, playPauseIcon());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // Play/pause then starts the stopped station again.
        main.playPauseButton.performClick();
        // main.player is tested for null first, because the stop left it null and the click has to
        // create a new player.
        assertTrue(AppHost.until(() -> main.player != null && main.player.isPlaying()));
        assertEquals("Morning News", main.stationModel.getName());
    }

    @Test
    public void theVolumeBarSetsTheMusicVolume() {
        // setProgress comes from code and not from a drag, so the volume must change even for a
        // change the user did not make.
        main.volumeSeekBar.setProgress(7);
        assertEquals(7, ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
