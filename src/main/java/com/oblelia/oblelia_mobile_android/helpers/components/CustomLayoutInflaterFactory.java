/*
 * A LayoutInflater factory that builds views by reflection and then, when they are text or image
 * views, fills in icon-font drawables from the View styleable attributes. For each view it first
 * resets the icon size and color defaults. It then obtains a fresh TypedArray into a shared field
 * that later setup steps read, so calls must stay in the order onCreateView, createView,
 * customize. Constructor lookups are cached in static maps shared by all instances. The factory's
 * context must be an AppCompatActivity, because the fallbacks cast it.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.components.drawable.FontIconDrawable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CustomLayoutInflaterFactory implements LayoutInflaterFactory {

    /**
     * Set by every constructor call, so the most recently built factory is the one getInstance
     * returns.
     */
    private static CustomLayoutInflaterFactory instance;

    /**
     * Names already tried by reflection. A name whose class or (Context, AttributeSet) constructor
     * was not found stays here without a constructorMap entry, so the lookup is never repeated for
     * it.
     */
    private static final Set<String> namesVisited = new HashSet<>();

    private static final Map<String, Constructor<? extends View>> constructorMap = new HashMap<>();
    private static final Class<?>[] constructorSignature = new Class[]{Context.class, AttributeSet.class};

    private int DEFAULT_SIZE = 40;
    /**
     * A color resource id, not a color value; setDefaultValues resolves it through ContextCompat.
     */
    private int DEFAULT_COLOR = R.color.white;

    private Context context;
    private int fontDrawableSize;
    private int fontDrawableColor; // default
    /**
     * Holds the attributes of the view currently being inflated. It is recycled and replaced on
     * each onCreateView and by the SocialOddView setup, so it belongs to whichever call ran last.
     */
    private TypedArray typedArray;

    private int[] textSizeAttr = {android.R.attr.textSize};
    private int[] textColorAttr = {android.R.attr.textColor};

    /**
     * Per-side icon colors in compound drawable order: left, top, right, bottom.
     */
    private int[] fontDrawableColorState = new int[4];

    public CustomLayoutInflaterFactory(Context context) {
        this.context = context;
        instance = this;
    }

    /**
     * The existing instance is returned only when it was built with the same context; otherwise a
     * new one is built for the given context.
     */
    public static CustomLayoutInflaterFactory getInstance(Context appCompatActivity) {
        // Contexts are compared by reference, so a different activity gets a new factory. That new
        // factory also replaces the static instance.
        if (instance == null || instance.context != appCompatActivity) {
            instance = new CustomLayoutInflaterFactory(appCompatActivity);
        }
        return instance;
    }

    private void setDefaultValues() {
        fontDrawableColor = ContextCompat.getColor(context, DEFAULT_COLOR);
        fontDrawableSize = DEFAULT_SIZE;
    }

    @Nullable
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        View view = null;
        // Size and color are reset first, because the text view setup overwrites both from the
        // previous view's text size and color.
        setDefaultValues();
        if (isFontIconTypedArray(attrs)) {

            // A bare name is qualified with the parent's package, unless it is ConstraintLayout.
            // Example: parent android.widget.LinearLayout and name TextView give
            // android.widget.TextView.
            if ((parent != null) && (!name.contains("ConstraintLayout")) && (!name.contains("."))) {
                name = parent.getClass().getPackage().getName() + "." + name;
            } else if (parent == null) {
                // With no parent, the factory returns null and the inflater creates the view its
                // usual way.
                return view;
            }
            view = createView(parent, name, attrs);
        }
        return view;
    }

    @Nullable
    private boolean isFontIconTypedArray(AttributeSet attrs){

        if (typedArray != null) {
            typedArray.recycle();
        }
        // Attributes are resolved against this factory's own context theme, not the context passed
        // to onCreateView.
        typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.View, 0, 0);
        // length() counts the slots of the requested styleable, not the attributes set in XML.
        return (typedArray != null && typedArray.length() > 0);
    }

    @Nullable
    private View createView(View parent, String name, AttributeSet attrs) {
        View result = null;

        if (!namesVisited.contains(name)) {
            namesVisited.add(name);

            try {
                // The class is loaded through the factory context's class loader and must be a
                // View subclass. A ClassCastException from asSubclass is not among the exceptions
                // caught.
                Class<? extends View> clazz = context.getClassLoader().loadClass(name).asSubclass(View.class);
                constructorMap.put(name, clazz.getConstructor(constructorSignature));
            } catch (NoSuchMethodException | ClassNotFoundException ignored) {
            }
        }

        Constructor<? extends View> constructor = constructorMap.get(name);
        if (constructor != null) {
            try {
                constructor.setAccessible(true);
                // The view is built with the factory's context and the inflation attrs. An
                // exception thrown inside its constructor surfaces as a RuntimeException.
                result = constructor.newInstance(context, attrs);
            } catch (InvocationTargetException | InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        if (context == null) {
            return null;
        }
        // fall back to the activity's own view creation when reflection gave nothing
        if (result == null) {
            // These casts require the factory context to be an AppCompatActivity; any other
            // Context throws ClassCastException here.
            result = ((AppCompatActivity) context).onCreateView(name, context, attrs);
        }
        if (result == null) {
            result = ((AppCompatActivity) context).getDelegate().createView(parent, name, context, attrs);
        }
        // A missing view or missing attributes give null. A SocialOddView only gets its text size.
        // Any other view goes on to the icon-font setup.
        return (result == null)
                ? null : (typedArray == null) ?
                null : (result instanceof SocialOddView) ?
                setupSocialOddViewViewCustomAttributes((SocialOddView) result, attrs) :
                customizeViewForFontIcon(result, attrs);
    }

    @Nullable
    private View customizeViewForFontIcon(View result, AttributeSet attrs) {

            // A view can match both checks. Each one applies only the attributes of its own type.
            if (result instanceof ImageView) {
                setupImageViewCustomAttributes((ImageView) result);
            }
            if (result instanceof TextView) {
                setupTextViewCustomAttributes((TextView) result);
            }

        return result;
    }

    public void setupTextViewCustomAttributes(TextView result) {
        // Uses the view's current text color as the fallback icon color. This public overload
        // reads the typedArray left by the last inflation.
        setupTextViewCustomAttributes(result, result.getCurrentTextColor());
    }

    public void setupTextViewCustomAttributes(TextView result, int color) {
        // Example: a 20px text gives a starting icon size of 26px. getDrawableSize then replaces
        // it with the dimension at index 9 when that is set.
        fontDrawableSize = (int) (result.getTextSize() * 1.3f);
        fontDrawableColor = color;

        int[] fd = new int[]{5, 11, 7, 2};
        String[] fontDrawables = new String[4];
        FontIconDrawable[] fontIconDrawables = new FontIconDrawable[4];
        Drawable[] drawables = ((TextView) result).getCompoundDrawables();// left 0, right 2, bottom 3, top 1);
        int i = -1;
        // Each attribute index in fd fills the matching compound slot, and i advances in step with
        // it. A slot is filled only if it is still empty and its string attribute is set, so
        // drawables set in XML are kept.
        for (int index : fd) {
            fontDrawables[++i] = typedArray.getString(index);
            if ((drawables[i] == null) && (fontDrawables[i] != null)) {
                fontIconDrawables[i] = new FontIconDrawable(context, fontDrawables[i])
                        .typeface(((ObleliaApplication) context.getApplicationContext()).getIconTypeFace())
                        .sizePx(getDrawableSize())
                        .color(getDrawableColorFromState(i));
                drawables[i] = fontIconDrawables[i];
            }
        }
        // The drawables are set with their intrinsic bounds, so each FontIconDrawable's sizePx
        // decides how large it is drawn.
        result.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public View setupSocialOddViewViewCustomAttributes(SocialOddView result, AttributeSet attrs) {
        float textSize = result.getTextSize();
        if (typedArray != null) {
            typedArray.recycle();
        }
        // typedArray is replaced with the SocialOddView attributes, so any further reads in this
        // inflation see this array.
        typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SocialOddView, 0, 0);
        if (typedArray != null) {
            // Index 0 overrides the text size in pixels; when it is unset, the view's current size
            // is kept.
            textSize = typedArray.getDimensionPixelSize(0, (int) textSize);
        }
        ((SocialOddView) result).setTextSize(textSize);

        return result;
    }

    private void setupImageViewCustomAttributes(ImageView result) {

        String fontDrawableSrc = typedArray.getString(10);
        // Only a non-empty icon string replaces the image; otherwise the source from the XML
        // stays.
        if ((fontDrawableSrc != null) && (!fontDrawableSrc.isEmpty())) {
            FontIconDrawable fontDrawable = new FontIconDrawable(context, fontDrawableSrc)
                    .typeface(((ObleliaApplication) context.getApplicationContext()).getIconTypeFace())
                    .sizePx(getDrawableSize())
                    .color(getDrawableColor());
            ((ImageView) result).setImageDrawable(fontDrawable);
        }
    }

    private int getDrawableColorFromState(int i) {
        // Refreshes fontDrawableColor from index 4 first, so the four per-side colors default to
        // it.
        getDrawableColor();
        fontDrawableColorState[0] = typedArray.getColor(6, fontDrawableColor);
        fontDrawableColorState[1] = typedArray.getColor(12, fontDrawableColor);
        fontDrawableColorState[2] = typedArray.getColor(8, fontDrawableColor);
        fontDrawableColorState[3] = typedArray.getColor(3, fontDrawableColor);
        // i must be 0 to 3, the compound slot being filled.
        return fontDrawableColorState[i];
    }

    private int getDrawableColor() {
        // Writes the value back into the field, so later calls for the same view default to it.
        fontDrawableColor = typedArray.getColor(4, fontDrawableColor);
        return fontDrawableColor;
    }

    private int getDrawableSize() {
        fontDrawableSize = typedArray.getDimensionPixelSize(9, fontDrawableSize);
        return fontDrawableSize;
    }

}
