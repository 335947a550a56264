/*
 * Static pass-throughs with no other logic: one creates a PrecomputedText.Params.Builder for a
 * TextPaint, the other builds the Params from it.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * The PrecomputedText.Params calls that TextMetricsParams makes on API 29 and later.
 */
public final class Api29Helper {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params build(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
