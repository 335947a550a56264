/*
 * Captures the paint, direction heuristic, break strategy and hyphenation frequency used to
 * measure text, and compares them attribute by attribute so two parameter sets can be judged
 * interchangeable. Equality, hashing and the string form each branch on the platform API level.
 * Break strategy and hyphenation only count from API 23, and a locale list replaces the single
 * locale from API 24. Font variation settings are only printed from API 26. One constructor copies
 * values out of platform precomputed-text params; the other takes them directly.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextMetricsParams {
  /** The {@link TextPaint}. */
  public final TextPaint textPaint;

  /** The {@link TextDirectionHeuristic}. */
  public final TextDirectionHeuristic textDirection;

  /** The break strategy. */
  public final int breakStrategy;

  /** The hyphenation frequency. */
  public final int hyphenationFrequency;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof TextMetricsParams)) {
      return false;
    }
    final TextMetricsParams other = (TextMetricsParams) o;
    // Below API 23 the two layout fields are skipped, so objects differing only in them compare
    // equal; hashCode uses 0 for both on those levels to stay consistent.
    if (Build.VERSION.SDK_INT >= 23) {
      if (breakStrategy != other.breakStrategy
          || hyphenationFrequency != other.hyphenationFrequency) {
        return false;
      }
    }
    // Compares the measurement-related paint attributes one by one rather than the paint objects
    // themselves; font feature settings go through TextUtils.equals, which treats two nulls as
    // equal.
    if (textPaint.getTextSize() != other.textPaint.getTextSize()
        || textPaint.getTextScaleX() != other.textPaint.getTextScaleX()
        || textPaint.getTextSkewX() != other.textPaint.getTextSkewX()
        || textPaint.getLetterSpacing() != other.textPaint.getLetterSpacing()
        || !TextUtils.equals(textPaint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings())
        || textPaint.getFlags() != other.textPaint.getFlags()
        || textPaint.isElegantTextHeight() != other.textPaint.isElegantTextHeight()) {
      return false;
    }
    if (Build.VERSION.SDK_INT >= 24) {
      // From API 24 the whole locale list is compared; earlier levels compare the single locale.
      if (!MediaUtil.areEqual(other.textPaint.getTextLocales(), textPaint.getTextLocales())) {
        return false;
      }
    } else {
      if (!textPaint.getTextLocale().equals(other.textPaint.getTextLocale())) {
        return false;
      }
    }

    // The typeface may be null, so null is matched against null before equals is called on it.
    if (textPaint.getTypeface() == null) {
      if (other.textPaint.getTypeface() != null) {
        return false;
      }
    } else if (!textPaint.getTypeface().equals(other.textPaint.getTypeface())) {
      return false;
    }

    // Direction heuristics are compared by reference.
    return textDirection == other.textDirection;
  }

  @Override
  public final int hashCode() {
    // Hashes the fields that equals compares except font feature settings, so objects that are
    // equal still get the same hash.
    if (Build.VERSION.SDK_INT >= 24) {
      return HashUtil.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(),
          textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocales(), textPaint.getTypeface(),
          textPaint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
    } else {
      return HashUtil.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(),
          textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocale(), textPaint.getTypeface(),
          textPaint.isElegantTextHeight(), textDirection, Build.VERSION.SDK_INT >= 23 ? breakStrategy : 0,
          Build.VERSION.SDK_INT >= 23 ? hyphenationFrequency : 0);
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("{");
    sb.append("textSize=" + textPaint.getTextSize());
    sb.append(", textScaleX=" + textPaint.getTextScaleX());
    sb.append(", textSkewX=" + textPaint.getTextSkewX());
    sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
    sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
    if (Build.VERSION.SDK_INT >= 24) {
      sb.append(", textLocale=" + textPaint.getTextLocales());
    } else {
      sb.append(", textLocale=" + textPaint.getTextLocale());
    }
    sb.append(", typeface=" + textPaint.getTypeface());
    // Variation settings appear only in this string; equals and hashCode ignore them.
    if (Build.VERSION.SDK_INT >= 26) {
      sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
    }
    sb.append(", textDir=" + textDirection);
    sb.append(", breakStrategy=" + breakStrategy);
    sb.append(", hyphenationFrequency=" + hyphenationFrequency);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Copies the four values out of the platform params.
   */
  public TextMetricsParams(PrecomputedText.Params params) {
    textPaint = params.getTextPaint();
    textDirection = params.getTextDirection();
    breakStrategy = params.getBreakStrategy();
    hyphenationFrequency = params.getHyphenationFrequency();
  }

  public TextMetricsParams(TextPaint paint, TextDirectionHeuristic textDir,
      int strategy, int frequency) {
    // On API 29+ the platform params are built once; the result is not kept.
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      Api29Helper.build(Api29Helper.newParamsBuilder(paint)
        .setBreakStrategy(strategy)
        .setHyphenationFrequency(frequency)
        .setTextDirection(textDir));
    }
    // The fields are assigned from the arguments on every API level, whatever the branch above
    // did.
    textPaint = paint;
    textDirection = textDir;
    breakStrategy = strategy;
    hyphenationFrequency = frequency;
  }
}
