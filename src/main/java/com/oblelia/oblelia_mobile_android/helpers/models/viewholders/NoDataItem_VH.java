/*
 * Displays a NoDataContent as an empty-state view built from the fragment_result layout.
 * createView looks up the image, the title, two descriptions and two buttons once, and every
 * setter and bind then write into those cached views, so they must run after it. bind copies the
 * content's colors, image, texts and button settings across. A button with no text is hidden, and
 * a button with no listener falls back to opening the content's target screen through the hosting
 * BaseActivity.
 */
package com.oblelia.oblelia_mobile_android.helpers.models.viewholders;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;

public class NoDataItem_VH extends ItemObject<NoDataContent> {
    private LinearLayout rootView;
    private ImageView imgView;
    private CustomTextView titleView;
    private CustomTextView descriptionView;
    private CustomTextView description2View;
    private CustomButton_new buttonView;
    private CustomButton_new button2View;

    /**
     * Constructor
     *
     * @param context
     */
    public NoDataItem_VH(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context
     * @param parent
     */
    public NoDataItem_VH(Context context, @Nullable ViewGroup parent) {
        // Inflates without attaching; with a null parent the layout root's layout_ attributes are
        // dropped, which bind later overrides with its own params.
        this(context, LayoutInflater.from(context).inflate(R.layout.fragment_result, parent, false));
    }

    /**
     * Constructor
     *
     * @param context
     * @param view
     */
    public NoDataItem_VH(Context context, View view) {
        super(context, view, null);
    }

    /**
     * Height becomes WRAP_CONTENT when half is true and MATCH_PARENT otherwise; does nothing if
     * createView has not set rootView yet.
     */
    public void setHalfScreen(boolean half) {
        if (rootView != null) {
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, half ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected View createView(View view) {
        // The casts assume the layout's view types; a layout with different types throws
        // ClassCastException here.
        this.rootView = (LinearLayout) view.findViewById(R.id.result_layout);
        this.imgView = (ImageView) view.findViewById(R.id.img_no_data);
        this.titleView = (CustomTextView) view.findViewById(R.id.title_no_data);
        this.descriptionView = (CustomTextView) view.findViewById(R.id.subtext_result);
        this.description2View = (CustomTextView) view.findViewById(R.id.subtext2_result);
        this.buttonView = (CustomButton_new) view.findViewById(R.id.button_result);
        this.button2View = (CustomButton_new) view.findViewById(R.id.button2_result);

        return view;
    }

    @Override
    public void bind() {
        // With no item, nothing is changed and the views keep their previous state.
        if (getItem() != null) {
            if (getContent().getBackgroundColor() != 0) {
                itemView.setBackgroundColor(ContextCompat.getColor(getContext(), getContent().getBackgroundColor()));
            }

            int imgResId = getItem().getImageResId();
            // Only a non-zero id shows the image; with 0 the image view keeps whatever visibility
            // it already had.
            if (imgResId != 0) {
                imgView.setImageDrawable(ContextCompat.getDrawable(getContext(), imgResId));
                imgView.setVisibility(View.VISIBLE);
            }

            titleView.setText(getItem().getTitle());
            setDescription(getItem().getDescription());
            setButton2(getItem().getButton2Text(), getItem().getButton2OnClickListener());
            setDescription2(getItem().getDescription2());
            // The content's button background and text color are passed through, where 0 leaves
            // the button's defaults.
            setButton(getItem().getButtonText(), getItem().getButtonOnClickListener(), getItem().getButtonBackground(), getItem().getButtonTextColor());

            // Replaces itemView's layout params on every bind, so it fills its parent in both
            // directions.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setButton(String buttonText) {
        setButton(buttonText, null);
    }

    public void setButton(String buttonText, @Nullable View.OnClickListener buttonOnClickListener) {
        setButton(buttonText, buttonOnClickListener, 0, 0);
    }

    /**
     * Null or empty text hides the button and skips the styling; background and text color change
     * only for non-zero ids, and the listener is installed in every case.
     */
    public void setButton(String buttonText, @Nullable View.OnClickListener buttonOnClickListener, @DrawableRes int backgroundResource, @ColorRes int textColorResId) {
        if (buttonText != null && !buttonText.isEmpty()) {
            this.buttonView.setVisibility(View.VISIBLE);
            this.buttonView.setText(buttonText);
            if(backgroundResource != 0){
                this.buttonView.setBackground(ContextCompat.getDrawable(getContext(), backgroundResource));
            }
            if(textColorResId != 0 && buttonView.getText() != null){
                this.buttonView.getText().setTextColor(ContextCompat.getColor(getContext(), textColorResId));
            }
        } else {
            this.buttonView.setVisibility(View.GONE);
        }
        setButtonOnClickListener(buttonOnClickListener);
    }

    /**
     * A given listener wins. Otherwise the default reads targetFragmentInfo at click time: null
     * does nothing, while login or register first finish the current activity, and then
     * switchActivity opens the target. The context must be a BaseActivity or the click throws
     * ClassCastException.
     */
    public void setButtonOnClickListener(@Nullable View.OnClickListener buttonOnClickListener) {
        if (buttonOnClickListener != null) {
            this.buttonView.setOnClickListener(buttonOnClickListener);
        } else {
            this.buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContent().getTargetFragmentInfo() != null) {
                        if (getContent().getTargetFragmentInfo() == Fragments.login || getContent().getTargetFragmentInfo() == Fragments.register) {
                            ((BaseActivity) getContext()).finish();
                        }
                        ((BaseActivity) getContext()).switchActivity(getContent().getTargetFragmentInfo());
                    }
                }
            });
        }
    }

    public void setButton2(String buttonText) {
        setButton2(buttonText, null);
    }

    /**
     * Same visibility rule as setButton, without background or text color options.
     */
    public void setButton2(String buttonText, @Nullable View.OnClickListener buttonOnClickListener) {
        if (buttonText != null && !buttonText.isEmpty()) {
            this.button2View.setVisibility(View.VISIBLE);
            this.button2View.setText(buttonText);
        } else {
            this.button2View.setVisibility(View.GONE);
        }
        setButton2OnClickListener(buttonOnClickListener);
    }

    /**
     * Mirrors setButtonOnClickListener but reads target2FragmentInfo.
     */
    public void setButton2OnClickListener(@Nullable View.OnClickListener button2OnClickListener) {
        if (button2OnClickListener != null) {
            this.button2View.setOnClickListener(button2OnClickListener);
        } else {
            this.button2View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContent().getTarget2FragmentInfo() != null) {
                        if (getContent().getTarget2FragmentInfo() == Fragments.login || getContent().getTarget2FragmentInfo() == Fragments.register) {
                            ((BaseActivity) getContext()).finish();
                        }
                        ((BaseActivity) getContext()).switchActivity(getContent().getTarget2FragmentInfo());
                    }
                }
            });
        }
    }

    /**
     * Makes the view visible only for non-empty text and never hides it; the text is set even when
     * null or empty.
     */
    public void setDescription2(String description2) {
        if (description2 != null && !description2.isEmpty()) {
            description2View.setVisibility(View.VISIBLE);
        }
        description2View.setText(description2);
    }

    /**
     * Same rule as setDescription2: visibility only ever turns on.
     */
    public void setDescription(String description) {
        if (description != null && !description.isEmpty()) {
            descriptionView.setVisibility(View.VISIBLE);
        }
        descriptionView.setText(description);
    }

    /**
     * Alias for getItem, used by the default click listeners to read the current content.
     */
    public NoDataContent getContent() {
        return getItem();
    }
}
