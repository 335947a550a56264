/*
 * Static wrappers that start Firebase from a context and fetch the default app; getDefault throws
 * if Firebase has not been initialized.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Starts Firebase and gives its default app.
 */
public final class FirebaseSetup {
    public static FirebaseApp initialize(Context context) {
        return FirebaseApp.initializeApp(context);
    }

    public static FirebaseApp getDefault() {
        return FirebaseApp.getInstance();
    }
}
