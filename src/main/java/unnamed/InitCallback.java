/*
 * Receives the ads SDK's initialization status and ignores it in every mode.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The ads SDK's completion callback. Mode 0 (App start) needs nothing once the SDK is up.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public final int mode;

    public InitCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
