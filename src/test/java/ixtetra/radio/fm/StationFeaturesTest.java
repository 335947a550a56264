/*
 * Checks the station features built around playback: favourites added and removed by long press,
 * recording to a named file with and without the microphone permission, records listed, played and
 * deleted, and the sleep timer. Each test starts from a screen with stations loaded, clicks the
 * views Main exposes and answers its dialogs through their OK button. Results are read from static
 * fields that Main and the RadioNotification service share, and from the preferences Main keeps
 * for favourites and for the timer.
 */
package ixtetra.radio.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.Services.RadioNotification;
import ixtetra.radio.fm.ui.Activities.Main;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import unnamed.PlayerEngine;

@RunWith(RobolectricTestRunner.class)
public class StationFeaturesTest {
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

    private View row(int position) {
        return AppHost.row(main, position);
    }

    /**
     * Returns the latest dialog only while it is still showing, and null otherwise, so a test that
     * expects a dialog fails at its first findViewById.
     */
    private static Dialog shownDialog() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void ok(Dialog dialog) {
        dialog.findViewById(R.id.ok).performClick();
    }

    private void playAndWait(int position) throws InterruptedException {
        row(position).performClick();
        assertTrue(AppHost.until(main.player::isPlaying));
    }

    /**
     * Starts the playback service with the intent the screen last started it with.
     */
    private RadioNotification startedService() {
        // getNextStartedService consumes intents in the order they were started, so each call
        // builds the service from the next start.
        final Intent intent = shadowOf(main).getNextStartedService();
        return Robolectric.buildService(RadioNotification.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void aLongPressAddsAFavouriteShownByTheFavouritesButtonAndRemovesIt() throws Exception {
        // The first press, with no favourites saved, shows a hint dialog instead of filtering the
        // list.
        main.favouriteButton.performClick();
        assertEquals(main.getString(R.string.press_and_hold_on_radio_station_to_add_remove_it_to_from_favorites),
                ((TextView) shownDialog().findViewById(R.id.message)).getText().toString());
        ok(shownDialog());
        // OK on the long-press dialog adds Rock Arena, and the next press of the favourites button
        // narrows the list to that one station.
        row(3).performLongClick();
        assertEquals("Rock Arena", ((TextView) shownDialog().findViewById(R.id.message)).getText().toString());
        ok(shownDialog());
        main.favouriteButton.performClick();
        AppHost.run(100);
        assertEquals(1, main.stations.size());
        assertEquals("Rock Arena", ((StationsModel) main.stations.get(0)).getName());
        // Row 0 is now Rock Arena, so a long press followed by OK removes it; the saved list
        // becomes an empty JSON array.
        row(0).performLongClick();
        ok(shownDialog());
        AppHost.run(100);
        assertEquals(0, main.recyclerView.getAdapter().getItemCount());
        assertEquals("[]", main.favoritesPrefs.preferences.getString("list", ""));
    }

    @Test
    public void recordingWritesTheMicrophoneToANamedFileUntilStopped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        playAndWait(0);
        // Consumes the intent from the tap, so that the later startedService call gets the one
        // sent when recording starts.
        startedService();
        main.recordLayout.performClick();
        final Dialog dialog = shownDialog();
        ((EditText) dialog.findViewById(R.id.record_name)).setText("evening");
        ok(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(Main.isRecording);
        assertEquals(R.drawable.ic_record_red, shadowOf(main.recordButton.getBackground()).getCreatedFromResId());
        final RadioNotification service = startedService();
        // The service keeps the recorder in a static field, and its shadow is taken now because
        // stopping clears that field.
        final ShadowMediaRecorder recorder = shadowOf(RadioNotification.recorder);
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        // The file goes into the external files directory under the typed name with .mp3 added.
        assertEquals(new File(service.getExternalFilesDir("files"), "evening.mp3").getAbsolutePath(), recorder.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // A second click stops recording: the captured recorder ends released, and both static
        // flags and the recorder field are cleared.
        main.recordLayout.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertFalse(Main.isRecording);
        assertFalse(RadioNotification.recording);
        assertNull(RadioNotification.recorder);
    }

    @Test
    public void aRecordingAskedForBeforeThePermissionStartsUnderItsNameOnceGranted() throws Exception {
        playAndWait(0);
        shadowOf(main).clearStartedServices();
        main.recordLayout.performClick();
        final Dialog dialog = shownDialog();
        ((EditText) dialog.findViewById(R.id.record_name)).setText("evening");
        ok(dialog);
        // Without the permission, OK starts nothing, yet the typed name must last until the
        // permission result arrives.
        assertFalse(Main.isRecording);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric shows no permission prompt, so the permission is granted on the application
        // and the callback is called by hand. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(100, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {0});
        assertTrue(Main.isRecording);
        assertEquals("evening", shadowOf(main).getNextStartedService().getStringExtra("name"));
    }

    @Test
    public void aRecorderWhoseStopFailsIsStillReleased() {
        final MediaRecorder failing = new MediaRecorder() {
            @Override
            public void stop() {
                throw new RuntimeException("stop called right after start");
            }
        };
        // Setting the static fields directly puts the screen in the recording state without a real
        // start, so the click takes the stop path, and the exception from stop must not prevent
        // the release.
        Main.recorder = failing;
        Main.isRecording = true;
        main.recordLayout.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(failing).getState());
        assertFalse(Main.isRecording);
        assertNull(Main.recorder);
    }

    @Test
    public void anEmptyRecordNameDoesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        playAndWait(0);
        shadowOf(main).clearStartedServices();
        main.recordLayout.performClick();
        final Dialog dialog = shownDialog();
        // With the name left empty, OK keeps the dialog open and starts nothing. Because
        // clearStartedServices ran above, a null here means this click started nothing.
        ok(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(Main.isRecording);
        assertNull(shadowOf(main).getNextStartedService());
    }

    @Test
    public void aRecordIsListedPlaysFromATapAndIsDeletedFromItsDialog() throws Exception {
        // Makes a record by writing 64,000 zero bytes into the directory that recordings go to.
        final File record = new File(main.getExternalFilesDir("files"), "morning.mp3");
        try (FileOutputStream out = new FileOutputStream(record)) {
            out.write(new byte[64000]);
        }
        main.categoryButton.performClick();
        // Calls the popup's listener directly with menu item 4, the fifth entry, which switches to
        // the records category.
        shadowOf(main.optionsPopup).getOnMenuItemClickListener().onMenuItemClick(main.optionsPopup.getMenu().getItem(4));
        AppHost.run(100);
        assertEquals("records", main.category);
        assertEquals(1, main.stations.size());
        assertEquals("morning", ((StationsModel) main.stations.get(0)).getName());
        playAndWait(0);
        assertEquals("morning", main.titleText.getText().toString());
        row(0).performLongClick();
        final Dialog dialog = shownDialog();
        assertEquals(main.getString(R.string.remove_record, "morning"), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        ok(dialog);
        AppHost.run(100);
        assertFalse(record.exists());
        assertEquals(0, main.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theSleepTimerStopsPlaybackWhenItsTimeHasPassed() throws Exception {
        playAndWait(1);
        final RadioNotification service = startedService();
        main.clockButton.performClick();
        final Dialog dialog = shownDialog();
        // After OK, the timer stores timer_is_on as true and the countdown as the string "10", not
        // as a number.
        dialog.findViewById(R.id.rab10).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(main.prefs.preferences.getBoolean("timer_is_on", false));
        assertEquals("10", main.prefs.preferences.getString("countdown_remaining", ""));
        assertEquals(R.drawable.ic_clock_yellow, shadowOf(main.clockButton.getDrawable()).getCreatedFromResId());
        final PlayerEngine player = main.player;
        AppHost.run(2000);
        assertTrue(player.isPlaying());
        // Eleven minutes later, as far as the timer can tell.
        main.prefs.editor.putLong("start_time", System.currentTimeMillis() - 11 * 60000L).apply();
        AppHost.run(1500);
        // Once the time has passed, the player is released, the service's player field is cleared,
        // the timer flag is off and the service has stopped itself.
        assertTrue(player.released);
        assertNull(RadioNotification.player);
        assertFalse(main.prefs.preferences.getBoolean("timer_is_on", true));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
