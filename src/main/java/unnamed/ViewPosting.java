/*
 * Thin static wrapper that schedules a runnable on a view's animation timing after a delay.
 */
package unnamed;

import android.view.View;

/**
 * Posts work to a view's next animation frames.
 */
public final class ViewPosting {
    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        view.postOnAnimationDelayed(action, delayMillis);
    }
}
