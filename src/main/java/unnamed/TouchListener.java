/*
 * Callback pair for touch input: one decides whether to intercept a MotionEvent, the other handles
 * it.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchListener {
   boolean onInterceptTouch(MotionEvent motionEvent);

   void handleTouchEvent(MotionEvent motionEvent);
}
