/*
 * Fills a placeholder row shown in place of list data from the NoDataContent inside a NoDataModel:
 * an image, a title, two descriptions and two buttons. bind stretches the row to fill its parent
 * and passes each content field to a public setter. Each setter hides its view when the text is
 * null or empty. Each button either uses the listener supplied in the content or falls back to
 * switching to the content's target fragment info.
 */
package com.oblelia.oblelia_mobile_android.coupons.models.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders.ItemObject;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomButton_new;
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTextView;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataContent;
import com.oblelia.oblelia_mobile_android.helpers.models.NoDataModel;

public class NoDataItem_VH extends ItemObject<NoDataModel> {
    private View layoutView;
    private ImageView imgView;
    private CustomTextView titleView;
    private CustomTextView descriptionView;
    private CustomTextView description2View;
    private CustomButton_new buttonView;
    private CustomButton_new button2View;

    private int backgroundcolor;

    public NoDataItem_VH(Context context) {
        this(context, null);
    }

    public NoDataItem_VH(Context context, @Nullable ViewGroup root) {
        this(
                context,
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.fragment_result, root, false)
        );
    }

    /**
     * This holder is built with a null adapter action listener; its buttons get their click
     * handling from the content instead.
     */
    public NoDataItem_VH(Context context, View view) {
        super(context, view, null);
    }

    @Override
    protected View createView(View view) {
        layoutView = view.findViewById(R.id.result_layout);
        imgView = (ImageView) view.findViewById(R.id.img_no_data);
        titleView = (CustomTextView) view.findViewById(R.id.title_no_data);
        descriptionView = (CustomTextView) view.findViewById(R.id.subtext_result);
        description2View = (CustomTextView) view.findViewById(R.id.subtext2_result);
        buttonView = (CustomButton_new) view.findViewById(R.id.button_result);
        button2View = (CustomButton_new) view.findViewById(R.id.button2_result);

        return view;
    }

    @Override
    public void bind() {
        if (getItem() != null) {
            // MATCH_PARENT for both width and height makes this single row fill the whole
            // RecyclerView.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));

            // Before the image is set here, the content's image resource id must name a drawable
            // that exists.
            imgView.setImageDrawable(ContextCompat.getDrawable(getContext(), getContent().getImageResId()));
            imgView.setVisibility(View.VISIBLE);

            setTitle(getContent().getTitle());
            setDescription(getContent().getDescription());
            setButton2(getContent().getButton2Text(),getContent().getButton2OnClickListener());
            setDescription2(getContent().getDescription2());
            setButton(getContent().getButtonText(),getContent().getButtonOnClickListener());
        }
    }

    /**
     * Text is assigned even when the view is hidden, so null or empty clears any title from an
     * earlier bind.
     */
    public void setTitle(String string) {
        if (string == null || string.isEmpty()) {
            titleView.setVisibility(View.GONE);
        } else
            titleView.setVisibility(View.VISIBLE);
        titleView.setText(string);
    }

    public void setButton(String attributeName){
        setButton(attributeName,null);
    }

    /**
     * The listener is replaced even when the button is hidden, and a null listener installs the
     * default target-switching handler.
     */
    public void setButton(String attributeName,@Nullable OnClickListener onClickListener){
        if (attributeName == null || attributeName.isEmpty()) {
            buttonView.setVisibility(View.GONE);
        } else {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText(attributeName);
        }
        setButtonOnClickListener(onClickListener);
    }

    public void setButtonOnClickListener(@Nullable OnClickListener onClickListener){
        if(onClickListener != null) {
            buttonView.setOnClickListener(onClickListener);
        } else {
            // The target is read from the current item's content at tap time, so a later bind
            // changes where the button leads. getContext must be a BaseActivity, otherwise the
            // cast fails when the button is tapped.
            buttonView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getContent().getTargetFragmentInfo() != null)
                        ((BaseActivity)getContext()).switchActivity(getContent().getTargetFragmentInfo());
                }
            });
        }
    }

    public void setButton2(String attributeName){
        setButton2(attributeName,null);
    }

    public void setButton2(String attributeName, @Nullable OnClickListener onClickListener){
        if (attributeName == null || attributeName.isEmpty()) {
            button2View.setVisibility(View.GONE);
        } else {
            button2View.setVisibility(View.VISIBLE);
            button2View.setText(attributeName);
        }

        setButton2OnClickListener(onClickListener);
    }

    public void setButton2OnClickListener(@Nullable OnClickListener onClickListener){
        if(onClickListener != null) {
            button2View.setOnClickListener(onClickListener);
        } else {
            // Works like the first button's default handler, but uses target2 fragment info.
            // Nothing happens when that info is null.
            button2View.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getContent().getTarget2FragmentInfo() != null)
                        ((BaseActivity)getContext()).switchActivity(getContent().getTarget2FragmentInfo());
                }
            });
        }
    }

    /**
     * As with the title, the text is assigned even when the view is hidden, so stale text is
     * cleared.
     */
    public void setDescription2(String attributeName) {
        if (attributeName == null || attributeName.isEmpty()) {
            description2View.setVisibility(View.GONE);
        } else {
            description2View.setVisibility(View.VISIBLE);
        }
        description2View.setText(attributeName);
    }

    public void setDescription(String attributeName) {
        if (attributeName == null || attributeName.isEmpty()) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
        }
        descriptionView.setText(attributeName);
    }

    /**
     * Requires an item to be bound. bind checks getItem first, but the button handlers call this
     * at tap time without checking.
     */
    public NoDataContent getContent() {
        return getItem().getContent();
    }
}
