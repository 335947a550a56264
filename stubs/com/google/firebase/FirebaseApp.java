/*
 * Stand-in for Firebase's FirebaseApp (an outside service, not rebuilt here). It only keeps the
 * one default app: there are no project options to read from the context.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** The first call makes the default app; later calls return it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** Null until initializeApp has been called. */
    public static synchronized FirebaseApp getInstance() {
        // The real FirebaseApp.getInstance throws IllegalStateException instead of returning null.
        return defaultApp;
    }
}
