/*
 * Wraps a single Uri, which is final once constructed.
 */
package unnamed;

import android.net.Uri;

/**
 * What a DataSource opens.
 */
public final class StreamDescriptor {
    public final Uri uri;

    public StreamDescriptor(Uri uri) {
        this.uri = uri;
    }
}
