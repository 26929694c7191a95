/*
 * Shows one betting odd as a rounded card with a description, the outcome value, an up or down
 * change arrow with the previous outcome, and an optional percentage bar. setOdd drives each
 * refresh. It stores the odd, and the event if a new one is given, then fills the texts and dims
 * the card when there is no outcome. It then updates the change indicator and the bar, and colours
 * the card by asking the application's shared coupon whether this view is selected. Rounded
 * corners come from drawing into a pooled off-screen bitmap and clearing its corners with a cached
 * mask. As a tracking object, the view turns its event, odd and a copied bundle into JSON.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.glidebitmappool.GlideBitmapPool;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.EventTrackerObject;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.Odd;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OddView extends FrameLayout implements EventTrackerObject {
    /**
     * Radius in dp; init converts it to pixels for the current screen density.
     */
    private static final float CORNER_RADIUS = 5;
    /**
     * Static, so one flag serves every OddView; it is read only in setOdd, so a change made
     * through showPercentages(boolean) appears on each view at its next setOdd.
     */
    private static boolean showPercentages = false;
    View oddView;
    private Paint paint = null, maskPaint = null;
    private Bitmap maskBitmap;
    private Bitmap offscreenBitmap;
    private float cornerRadius;
    Odd odd;
    Event event;
    private View percentageView;
    CustomTextView outcomeView;
    private CustomTextView outcomeStatusIconView;
    private CustomTextView descriptionView;
    /**
     * Colour resource ids for the normal and selected states; a value of -1 tells setSelected to
     * leave that colour untouched.
     */
    @ColorRes
    int descColor = R.color.darkGray, outcomeColor=R.color.blue, backColor = R.color.oddColor, selectedDescColor = R.color.white, selectedOutcomeColor = R.color.white, selectedBackColor = R.color.blue;
    private JSONObject eventBundle4GA;
    private CustomTextView oldOutcomeView;

    /**
     * onCreateView runs before init and before any subclass constructor body, so an override must
     * not rely on fields the subclass sets later.
     */
    public OddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateView(context);
        init(context);
    }


    /**
     * Inflates into this view; any lookup can return null if the layout lacks that id, which is
     * why later methods check description, percentage and status views for null.
     */
    public void onCreateView(Context context){
        oddView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.odd_design, this, true);
        percentageView = oddView.findViewById(R.id.percentage_odd);
        outcomeView = (CustomTextView) oddView.findViewById(R.id.outcome_odd);
        outcomeStatusIconView = (CustomTextView) oddView.findViewById(R.id.outcome_status_odd);
        oldOutcomeView = (CustomTextView) oddView.findViewById(R.id.old_outcome_odd);
        descriptionView = (CustomTextView) oddView.findViewById(R.id.desc_odd);
    }

    private void init(Context context) {
        // Sizes the shared bitmap pool at 2048 * 1024 = 2,097,152 bytes; this runs for every
        // instance created.
        GlideBitmapPool.initialize(2048 * 1024);
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // For example, 5 dp at a density of 2.0 gives a 10 px radius.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, metrics);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        // With CLEAR, every pixel the mask covers is erased from the destination instead of
        // painted.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // ViewGroups skip their own drawing by default; clearing that flag lets this view draw
        // itself.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // The layout editor gets a plain draw without pooled bitmaps.
        if (!isInEditMode()) {
            // Draw off-screen, then clear the corners with the mask to get rounded edges
            // The off-screen bitmap is reused and is rebuilt only when the canvas size changes.
            if (offscreenBitmap == null || canvas.getHeight() != offscreenBitmap.getHeight() || canvas.getWidth() != offscreenBitmap.getWidth()) {
                offscreenBitmap = GlideBitmapPool.getBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                offscreenBitmap.eraseColor(Color.TRANSPARENT);
            }
            Canvas offscreenCanvas = new Canvas(offscreenBitmap);
            // The background and all children render into the off-screen bitmap, not the real
            // canvas.
            super.draw(offscreenCanvas);

            if (maskBitmap == null || canvas.getHeight() != maskBitmap.getHeight() || canvas.getWidth() != maskBitmap.getWidth()) {
                maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
            }
            // The mask covers only the corner areas outside the rounded rectangle, so only those
            // pixels are cleared.
            offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
            // The finished bitmap, now with transparent corners, is copied to the real canvas.
            canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Fills the whole ALPHA_8 bitmap, then clears a rounded rectangle out of it, so coverage is
     * left only in the four corners that draw() must erase.
     */
    private Bitmap createMask(int width, int height) {
        final Bitmap mask = GlideBitmapPool.getBitmap(width, height, Bitmap.Config.ALPHA_8);
        final Canvas canvas = new Canvas(mask);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        return mask;
    }

    /**
     * Gives the bar zero width and a layout weight equal to the percentage, so its width is split
     * by weight against its siblings; the parent must be a LinearLayout.
     */
    public void updatePlayCountPanel(float percentage) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, percentage);
        percentageView.setLayoutParams(param);
    }

    public void setDescriptionView() {
        if (descriptionView != null)
            descriptionView.setText(odd.getDescription());
    }
    public void setOutcomeView() {
        // An outcome of "-" or an empty string marks an unavailable odd and dims the card to 40%
        // opacity; a null outcome would throw here.
        if(odd.getOutcome().equals("-") || odd.getOutcome().isEmpty()){
            oddView.setAlpha(0.4f);
        }else{
            oddView.setAlpha(1f);
        }
        outcomeView.setText(odd.getOutcome());
    }

    public void setOdd(Odd odd) {
        setOdd(event, odd);
    }

    /**
     * A null event keeps the current one, and the same event object is not set again; setOdd(Odd)
     * passes the stored event, so only the odd changes. The selection lookup comes last, after odd
     * and event are stored.
     */
    public void setOdd(@Nullable Event event, Odd odd) {
        if(event!=null) {
            if(event != this.event)
                setEvent(event);
        }
        this.odd = odd;
        setDescriptionView();
        setOutcomeView();
        changedOutcomeViewDesign();
        if (percentageView != null) {
            setPercentageVisibility(showPercentages ? VISIBLE : INVISIBLE);
            updatePlayCountPanel(odd.getPercentages());
        }
        setSelected(getCouponBets().isSelected(this));
    }

    public void changedOutcomeViewDesign(){
        setOutcomeStatusIcon();
    }
    /**
     * Status -1 shows a red down arrow and 1 a green up arrow, each with the old outcome shown;
     * any other value clears the icon and hides the old outcome.
     */
    public void setOutcomeStatusIcon() {
        if(outcomeStatusIconView != null){
            int changedIcon = 0, iconColor = 0;
            switch (odd.getOutcomeStatus()) {

                case -1:
                    changedIcon = R.string.ic_downarrow;
                    iconColor = R.color.red;
                    break;
                case 1:
                    changedIcon = R.string.ic_uparrow;
                    iconColor = R.color.lightGreen;
                    break;
            }
            if(changedIcon != 0){
                outcomeStatusIconView.setText(changedIcon);
                outcomeStatusIconView.setTextColor(ContextCompat.getColor(getContext(), iconColor));
                oldOutcomeView.setText(odd.getOldOutcome());
                oldOutcomeView.setVisibility(VISIBLE);
            }else {
                outcomeStatusIconView.setText("");
                oldOutcomeView.setVisibility(GONE);
            }
        }
    }

    /**
     * The coupon comes from the application singleton, so all odd views share one selection state.
     */
    private CouponBets getCouponBets() {
        return ObleliaApplication.getInstance().getPlaceBet().getCouponBets();
    }

    public void setPercentageVisibility(int percentageVisibility){
        percentageView.setVisibility(percentageVisibility);
    }
    public static void showPercentages(boolean isChecked){
        showPercentages = isChecked;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
    public Event getEvent(){
        return event;
    }
    public Odd getOdd() {
        return odd;
    }

    public void setDescColor(int descColor) {
        this.descColor = descColor;
    }

    public void setOutcomeColor(int outcomeColor) {
        this.outcomeColor = outcomeColor;
        // Re-applies the current selection so the new colour shows at once; the other colour
        // setters take effect only at the next setSelected.
        setSelected(getCouponBets().isSelected(this));
    }

    public void setBackColor(int backGroundColor) {
        this.backColor = backGroundColor;
    }

    public void setSelectedDescColor(int selectedDescColor) {
        this.selectedDescColor = selectedDescColor;
    }

    public void setSelectedOutcomeColor(int selectedOutcomeColor) {
        this.selectedOutcomeColor = selectedOutcomeColor;
    }

    public void setSelectedBackColor(int selectedBackgroundColor) {
        this.selectedBackColor = selectedBackgroundColor;
    }

    /**
     * Chooses the selected or normal colour set and applies each colour that is not -1. The
     * background also needs the normal backColor to be set, so a backColor of -1 leaves the
     * background alone in both states.
     */
    public void setSelected(boolean selected) {
        int viewDescColor, viewOutcomeColor, viewBackColor;
        if(selected) {
            viewDescColor = selectedDescColor;
            viewOutcomeColor = selectedOutcomeColor;
            viewBackColor = selectedBackColor;
        }else {
            viewDescColor = descColor;
            viewOutcomeColor = outcomeColor;
            viewBackColor = backColor;
        }
        if(descriptionView != null && viewDescColor != -1)
            descriptionView.setTextColor(getColor(viewDescColor));
        if(outcomeView != null && viewOutcomeColor != -1)
            outcomeView.setTextColor(getColor(viewOutcomeColor));
        if(backColor!=-1 && viewBackColor != -1)
            setBackgroundColor(getColor(viewBackColor));
        this.refreshDrawableState();
        super.setSelected(selected);
    }

    @ColorInt
    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    @Override
    public JSONObject toJson() {
        final JSONObject jsonTrackerObject = getEventBundle4GA();
        try {
            jsonTrackerObject.put("type", event.getEventType());
            jsonTrackerObject.put("ratio", odd.getOutcome());
            jsonTrackerObject.put("odd_group", event.isSpecial() ? odd.getDescription() : odd.getSigncode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonTrackerObject;
    }
    public void setEventBundle4GA(JSONObject eventBundle4GA){
        this.eventBundle4GA = eventBundle4GA;
    }
    /**
     * Returns a shallow copy, so keys added in toJson never reach the stored bundle; a missing
     * bundle is replaced with an empty one first.
     */
    public JSONObject getEventBundle4GA(){
        final JSONObject jsonTrackerObject = new JSONObject();
        if(eventBundle4GA == null)
            eventBundle4GA = new JSONObject();
        Iterator<String> keys = eventBundle4GA.keys();
        while(keys.hasNext()) {
            try {
                String key = keys.next();
                jsonTrackerObject.put(key, eventBundle4GA.get(key));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return jsonTrackerObject;
    }

    /**
     * Size in pixels, matching the unit setTextSize uses.
     */
    public float getTextSize() {
        return outcomeView.getTextSize();
    }

    public void setTextSize(float textSize) {
        this.outcomeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
