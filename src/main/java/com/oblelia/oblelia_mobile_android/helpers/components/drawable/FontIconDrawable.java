/*
 * A drawable that draws one text glyph in a square. The glyph is fixed when the drawable is built,
 * either from a string resource or from an icon name. The fluent setters change the shared Paint
 * and call invalidateSelf so hosts redraw. Size sets the text size and the square bounds together,
 * and draw centres the glyph in whatever bounds are current.
 */
package com.oblelia.oblelia_mobile_android.helpers.components.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

/**
 * Draws an icon of the icon font: the glyph is looked up by the icon's name in the string
 * resources ("ic_" + name); without such a string the name's first letter stands in.
 */
public class FontIconDrawable extends Drawable {
    private static final int DEFAULT_SIZE_DP = 24;
    private final Context context;
    private final String glyph;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Side of the square in pixels; both intrinsic dimensions report it.
     */
    private int size;

    public FontIconDrawable(Context context, String iconName) {
        this(context, iconName, false);
    }

    /** The glyph is the text of the given string resource. */
    public FontIconDrawable(Context context, int glyphResId) {
        this.context = context;
        this.glyph = context.getString(glyphResId);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF000000);
        sizeDp(DEFAULT_SIZE_DP);
    }

    /** With useTextSize the icon starts at the size of body text instead of the icon size. */
    public FontIconDrawable(Context context, String iconName, boolean useTextSize) {
        this.context = context;
        this.glyph = glyphOf(context, iconName);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF000000);
        // 14dp for body-text size, otherwise the 24dp icon size.
        sizeDp(useTextSize ? 14 : DEFAULT_SIZE_DP);
    }

    private static String glyphOf(Context context, String iconName) {
        if (iconName == null || iconName.isEmpty()) {
            // An empty or null name draws nothing.
            return "";
        }
        int id = context.getResources().getIdentifier("ic_" + iconName, "string", context.getPackageName());
        // Without ic_star, "star" draws "S".
        return id != 0 ? context.getString(id) : iconName.substring(0, 1).toUpperCase();
    }

    public FontIconDrawable typeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidateSelf();
        return this;
    }

    /**
     * The text size equals the square's side, and the bounds are reset to 0,0,px,px, which
     * replaces any bounds set earlier.
     */
    public FontIconDrawable sizePx(int px) {
        size = px;
        paint.setTextSize(px);
        setBounds(0, 0, px, px);
        invalidateSelf();
        return this;
    }

    public FontIconDrawable sizeDp(int dp) {
        // dp becomes px by screen density and the cast truncates: 24dp at density 1.5 gives 36px.
        return sizePx((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public FontIconDrawable color(int color) {
        // setColor replaces the whole ARGB value, including any alpha set earlier through
        // setAlpha.
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    public FontIconDrawable colorRes(int colorResId) {
        return color(ContextCompat.getColor(context, colorResId));
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // ascent is negative and descent positive, so subtracting their mean lowers the baseline
        // until the glyph's middle sits on centerY. For example, ascent -40 and descent 10 give y
        // = centerY + 15.
        float y = b.centerY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(glyph, b.centerX(), y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because only the glyph's pixels are painted and the rest of the square
        // stays empty.
        return PixelFormat.TRANSLUCENT;
    }
}
