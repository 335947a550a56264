/*
 * Turns touch positions near a ListView's edges into per-axis scroll velocities. onTouch feeds
 * each position through computeAxisDelta and computeEdgeValue, stores the result in the shared
 * ScrollRamp, and when canScrollInDirection allows it starts a DelayedTask. That task is posted
 * after a delay for the first trigger of a gesture and run at once for later ones. Lifting or
 * cancelling the touch calls updateScroll, which records where the ramp stops. enabled starts
 * false, so it must be set before any touch is handled.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListAutoScroller implements View.OnTouchListener {
    public final ScrollRamp scrollState;
    public final AccelerateInterpolator interpolator;
    /**
     * Per-axis settings: index 0 is horizontal and 1 is vertical, as chosen by the direction
     * argument of computeAxisDelta. maxVelocity is used as the upper bound on the edge band size.
     */
    public final float[] relativeEdge;
    public final float[] maxVelocity;
    public final float[] deltaAccel;
    public final float[] minSpeed;
    public final float[] maxSpeed;
    public final View view;
    public final int edgeMode;
    public final int delayTimeout;
    public DelayedTask scrollRunnable;
    public boolean enabled;
    public boolean active;
    public boolean scrolling;
    public boolean needsReset;
    public boolean eatingTouch;
    public final ListView listView;
    /**
     * The system tap timeout becomes the delay before the first scroll step of a gesture.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    public ListAutoScroller(ListView listView) {
        scrollState = new ScrollRamp();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1L;
        scrollState.deltaTime = 0L;
        interpolator = new AccelerateInterpolator();
        relativeEdge = new float[]{0.0f, 0.0f};
        maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        deltaAccel = new float[]{0.0f, 0.0f};
        minSpeed = new float[]{0.0f, 0.0f};
        maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        view = listView;
        // Speed limits scale with display density and are rounded to whole units before dividing
        // by 1000. At density 2, max is (int)3150.5/1000 = 3.15 and min is (int)630.5/1000 = 0.63.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float dpToPx = displayMetrics.density;
        float maxValue = (int) (1575.0f * dpToPx + 0.5f) / 1000.0f;
        maxSpeed[0] = maxValue;
        maxSpeed[1] = maxValue;
        float minValue = (int) (315.0f * dpToPx + 0.5f) / 1000.0f;
        minSpeed[0] = minValue;
        minSpeed[1] = minValue;
        // Mode 1 lets a touch outside the view still count as full edge strength once scrolling
        // has started (see computeEdgeValue).
        edgeMode = 1;
        maxVelocity[0] = Float.MAX_VALUE;
        maxVelocity[1] = Float.MAX_VALUE;
        relativeEdge[0] = 0.2f;
        relativeEdge[1] = 0.2f;
        deltaAccel[0] = 0.001f;
        deltaAccel[1] = 0.001f;
        delayTimeout = tapTimeout;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        this.listView = listView;
    }

    /**
     * Example: srcSize and dstSize 1000, coordinate 950, at density 2. The band is 200, leading
     * strength is 0, trailing is 1 - 50/200 = 0.75, and the interpolator gives 0.5625. The target
     * is 0.001*1000*0.5625 = 0.5625, which is clamped up to the minimum 0.63.
     */
    public final float computeAxisDelta(float coordinate, float srcSize, float dstSize, int direction) {
        float edgeSize = clamp(relativeEdge[direction] * srcSize, 0.0f, maxVelocity[direction]);
        float leading = computeEdgeValue(coordinate, edgeSize);
        // Trailing minus leading strength: positive near the far (bottom or right) edge, negative
        // near the start, and zero in the middle or when both bands give the same strength.
        float value = computeEdgeValue(srcSize - coordinate, edgeSize) - leading;
        float interpolated;
        // The interpolator is applied to the magnitude and the sign is put back afterwards; a
        // default AccelerateInterpolator squares its input.
        if (value < 0.0f) {
            interpolated = -this.interpolator.getInterpolation(-value);
            interpolated = clamp(interpolated, -1.0f, 1.0f);
        } else if (value > 0.0f) {
            interpolated = this.interpolator.getInterpolation(value);
            interpolated = clamp(interpolated, -1.0f, 1.0f);
        } else {
            interpolated = 0.0f;
        }
        if (interpolated == 0.0f) {
            return 0.0f;
        }
        float accel = deltaAccel[direction];
        float min = minSpeed[direction];
        float max = maxSpeed[direction];
        // Any nonzero strength yields at least the minimum speed, because the product is clamped
        // to the [min, max] range.
        float target = accel * dstSize;
        if (interpolated > 0.0f) {
            return clamp(target * interpolated, min, max);
        }
        return -clamp(target * (-interpolated), min, max);
    }

    public final float computeEdgeValue(float current, float leading) {
        // A zero band gives no strength and also avoids dividing by zero below.
        if (leading == 0.0f) {
            return 0.0f;
        }
        switch (this.edgeMode) {
            case 0, 1 -> {
                // Strength rises linearly from 0 at the band's inner edge to 1 at the view edge. A
                // negative position is outside the view and counts as 1 only in mode 1 while
                // scrolling.
                if (current < leading) {
                    if (current >= 0.0f) {
                        return 1.0f - (current / leading);
                    }
                    if (this.scrolling && this.edgeMode == 1) {
                        return 1.0f;
                    }
                }
            }
            case 2 -> {
                // Mode 2 reacts only outside the view, growing with distance past the edge, e.g.
                // -100 with a band of 200 gives 0.5.
                if (current < 0.0f) {
                    return current / (-leading);
                }
            }
        }
        return 0.0f;
    }

    public final void updateScroll() {
        // While active is set, this only clears scrolling and leaves the ramp untouched.
        if (this.active) {
            scrolling = false;
            return;
        }
        ScrollRamp ramp = this.scrollState;
        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // Time since the ramp started, clamped to [0, rampDownDuration]. With a duration of 500,
        // 300 ms gives 300 and 800 ms gives 500.
        int elapsed = (int) (currentTimeMillis - ramp.startTime);
        int rampDown = ramp.rampDownDuration;
        if (elapsed > rampDown) {
            elapsed = rampDown;
        } else if (elapsed < 0) {
            elapsed = 0;
        }
        ramp.effectiveRampDown = elapsed;
        ramp.stopValue = ramp.getValueAt(currentTimeMillis);
        ramp.stopTime = currentTimeMillis;
    }

    public final boolean canScrollInDirection() {
        ScrollRamp ramp = this.scrollState;
        float velocityY = ramp.targetVelocityY;
        // v/|v| gives 1 or -1; for 0 the result is NaN, which casts to 0 and so returns false.
        // Only the vertical axis decides.
        int direction = (int) (velocityY / Math.abs(velocityY));
        Math.abs(ramp.targetVelocityX);
        if (direction == 0) {
            return false;
        }
        ListView listView = this.listView;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        // Moving down is possible if items lie past the last visible one or the last child extends
        // below the list.
        if (direction > 0) {
            if (firstVisiblePosition + childCount < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                return true;
            }
        } else if (direction < 0) {
            // Moving up is possible if items lie before the first visible one or the first child
            // sits partly above the top.
            if (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!enabled) {
            return false;
        }
        // Down (0) resets the per-gesture flags and move (2) is processed. Up (1) and cancel (3)
        // record the ramp-down, and all other actions are ignored.
        switch (motionEvent.getActionMasked()) {
            case 0:
                needsReset = true;
                eatingTouch = false;
                break;
            case 2:
                break;
            case 1:
            case 3:
                updateScroll();
                return false;
            default:
                return false;
        }
        // The touched view's size locates the edges, while this.view's size scales the speed.
        float velocityX = computeAxisDelta(motionEvent.getX(), view.getWidth(), this.view.getWidth(), 0);
        float velocityY = computeAxisDelta(motionEvent.getY(), view.getHeight(), this.view.getHeight(), 1);
        ScrollRamp ramp = this.scrollState;
        ramp.targetVelocityX = velocityX;
        ramp.targetVelocityY = velocityY;
        if (!this.scrolling && canScrollInDirection()) {
            // The task is created once and reused for every later gesture.
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new DelayedTask(this, 0);
            }
            this.scrolling = true;
            this.active = true;
            int delay;
            // The first trigger of a gesture waits delayTimeout through a delayed post. Later
            // triggers in the same gesture, or a delay of zero, run the task immediately.
            if (!this.eatingTouch && (delay = this.delayTimeout) > 0) {
                DelayedTask delayedTask = this.scrollRunnable;
                WeakHashMap viewStates = ViewStateRegistry.registry;
                ViewPosting.postOnAnimationDelayed(this.view, delayedTask, delay);
            } else {
                this.scrollRunnable.run();
            }
            this.eatingTouch = true;
        }
        // Always false, so the list still receives every event itself.
        return false;
    }
}
