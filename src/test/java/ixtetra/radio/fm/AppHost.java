package ixtetra.radio.fm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
     * Lets the main thread run for the given time while the app's other threads work.
     */
    public static void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 25) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /**
     * Runs the main thread until the condition holds, for at most ten seconds.
     */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            run(25);
        }
        return condition.getAsBoolean();
    }

    public void close() {
        server.stop();
        System.clearProperty("radio.config.url");
    }
}
