/*
 * Test harness that starts a local RadioServer and sets the config property to its address. It
 * steps Robolectric's main looper in time with real sleeps so the app's background threads can
 * finish. Tests create it in setUp, may adjust the served config with withoutAds, launch Main, and
 * must call close in tearDown, which releases the shared player and clears the property.
 */
package ixtetra.radio.fm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import ixtetra.radio.fm.Services.RadioNotification;
import ixtetra.radio.fm.ui.Activities.Main;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.RadioServer;

/**
 * Runs the app in Robolectric against the stand-in radio server: the config setting points Main at
 * the server, and Picasso is set up as its content provider would be on a device.
 */
public final class AppHost {
    public final RadioServer server;

    public AppHost() throws IOException {
        server = new RadioServer();
        // Set in the constructor so that it is in place before any launch reads it.
        System.setProperty("radio.config.url", server.url("/config.json"));
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySetUp) {
            // An earlier run in this process set it up.
        }
    }

    public Main launch() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    /**
     * The config without native ads and interstitials, so the grid holds just the stations.
     */
    public AppHost withoutAds() {
        // The server's config is read when Main starts, so call this before launching.
        server.config.put("num_of_native_ad", -1);
        server.config.put("radio_click_enable", false);
        return this;
    }

    /**
     * Launches Main and runs it until the station grid shows rows.
     */
    public Main launchWithStations() throws InterruptedException {
        final Main main = launch();
        // Both conditions are required: an adapter can be set while it still has no rows laid out.
        if (!until(() -> main.recyclerView.getAdapter() != null && main.recyclerView.getChildCount() > 0)) {
            throw new AssertionError("The station grid did not fill");
        }
        return main;
    }

    public static View row(Main main, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no holder, such as a row
        // off screen, and this line would then throw NullPointerException.
        return main.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lets the main thread run for the given time while the app's other threads work.
     */
    public static void run(long millis) throws InterruptedException {
        // Time advances in 25 ms steps rounded up: run(10) still takes one step and run(100) takes
        // four.
        for (long done = 0; done < millis; done += 25) {
            // The real sleep gives other threads time, and idleFor then runs the main-looper tasks
            // due within the next 25 ms of simulated time.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /**
     * Runs the main thread until the condition holds, for at most ten seconds.
     */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        // 400 steps of 25 ms cap the wait at ten seconds; the final check reports whether the
        // condition held at the end.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            run(25);
        }
        return condition.getAsBoolean();
    }

    /**
     * Stops what plays and the stand-in server.
     */
    public void close() {
        // The player is static, so it is released and nulled to keep it from carrying over into
        // the next test.
        if (RadioNotification.player != null) {
            RadioNotification.player.release();
            RadioNotification.player = null;
        }
        server.stop();
        // Clearing the property also undoes any test's own override of it, such as the
        // refused-port address.
        System.clearProperty("radio.config.url");
    }
}
