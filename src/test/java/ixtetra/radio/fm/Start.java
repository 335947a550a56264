/*
 * Runs the app once as a program rather than as a test suite, prints the title, the station rows
 * and any message the main screen shows, and saves the drawn screen as a PNG.
 */
package ixtetra.radio.fm;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.ui.Activities.Main;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in its host, Robolectric, with the stand-in radio
 * server on loopback. Robolectric creates App from the manifest and launches Main as Android would;
 * the station list loads, and what the main screen shows is printed and saved as a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {
    /**
     * The path is relative to the working directory, and the target folder must already exist,
     * because FileOutputStream does not create folders.
     */
    public static final String SCREENSHOT = "target/main-screen.png";

    /**
     * Runs this class through JUnitCore so that Robolectric still sets up the app, prints every
     * failure's trace and exits with 0 on success and 1 otherwise.
     */
    public static void main(String[] args) {
        final Result result = new JUnitCore().run(Start.class);
        for (final Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        final AppHost host = new AppHost();
        System.out.println("App started: " + RuntimeEnvironment.getApplication().getClass().getName());
        final Main main = host.launch();
        // until's result is not checked, so a list that never loads still goes on to the printout
        // and the screenshot.
        AppHost.until(() -> !main.stations.isEmpty());
        AppHost.run(1000);
        System.out.println("Title: " + main.titleText.getText());
        final RecyclerView grid = main.recyclerView;
        System.out.println("Station grid, " + grid.getAdapter().getItemCount() + " rows:");
        for (final Object row : main.stations) {
            final StationsModel station = (StationsModel) row;
            // A row with an empty ad type is a station and is shown with its category; any other
            // row is printed as an ad of that type.
            System.out.println("  " + station.getName() + (station.getAdType().isEmpty() ? "  [" + station.getCategory() + "]" : "  [" + station.getAdType() + " ad]"));
        }
        final TextView message = main.messageText;
        if (message.getVisibility() == View.VISIBLE) {
            System.out.println("Message: " + message.getText());
        }
        final View screen = main.getWindow().getDecorView();
        // The @Config qualifiers fix the size: 360dp at xxhdpi's factor of three is 1080 pixels
        // wide. NATIVE graphics mode makes draw paint real pixels into the bitmap.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(SCREENSHOT)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + SCREENSHOT);
        host.close();
    }
}
