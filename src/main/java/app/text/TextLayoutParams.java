/*
 * Value object for the settings that shape text layout: a TextPaint, a text direction heuristic, a
 * break strategy and a hyphenation frequency. It is built either from a platform
 * PrecomputedText.Params or from the four values. equals and hashCode compare the paint by the
 * attributes that affect layout rather than by identity. Two separately made paints with the same
 * settings therefore give equal objects.
 */
package app.text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import app.compat.ApiHelpers;

import java.util.Objects;

public final class TextLayoutParams {

    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof TextLayoutParams) {
                TextLayoutParams textLayoutParams = (TextLayoutParams) obj;

                // The integer fields are checked before the paint attributes.
                if (this.breakStrategy == textLayoutParams.breakStrategy && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency) {
                    TextPaint textPaint = this.textPaint;
                    // Floats are compared with ==, font features and locales by value, and a null
                    // typeface only matches null. The direction heuristic is compared by
                    // reference.
                    if (textPaint.getTextSize() == textLayoutParams.textPaint.getTextSize() && textPaint.getTextScaleX() == textLayoutParams.textPaint.getTextScaleX() && textPaint.getTextSkewX() == textLayoutParams.textPaint.getTextSkewX() && textPaint.getLetterSpacing() == textLayoutParams.textPaint.getLetterSpacing() && TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutParams.textPaint.getFontFeatureSettings()) && textPaint.getFlags() == textLayoutParams.textPaint.getFlags() && textPaint.getTextLocales().equals(textLayoutParams.textPaint.getTextLocales())
                            && textPaint.isElegantTextHeight() == textLayoutParams.textPaint.isElegantTextHeight()
                            && (textPaint.getTypeface() == null ? textLayoutParams.textPaint.getTypeface() == null
                            : textPaint.getTypeface().equals(textLayoutParams.textPaint.getTypeface())) && this.textDirection == textLayoutParams.textDirection) {
                        return true;
                    }
                }
            }
            // A different type, null, or any mismatch ends here.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.textPaint;
        // Hashes a subset of what equals compares, leaving out font feature settings, which still
        // keeps equal objects at equal hashes.
        return Objects.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(),
                textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocales(),
                textPaint.getTypeface(), textPaint.isElegantTextHeight(), this.textDirection,
                this.breakStrategy, this.hyphenationFrequency);
    }

    @Override
    public final String toString() {
        int i = Build.VERSION.SDK_INT;
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + this.textPaint.getTextLocales());
        sb.append(", typeface=" + this.textPaint.getTypeface());
        // getFontVariationSettings exists only from API 26, so older devices omit that entry.
        if (26 <= i) {
            sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    public TextLayoutParams(PrecomputedText.Params params) {
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
        this.textPaint = params.getTextPaint();
    }

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        // From API 29 the four values are also run through the Params builder chain in ApiHelpers;
        // the fields below are set the same way on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ApiHelpers.buildParams(ApiHelpers.newParamsBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
