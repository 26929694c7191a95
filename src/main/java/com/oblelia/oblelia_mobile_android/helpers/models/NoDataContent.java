/*
 * Holds what an empty-state screen shows: a title, two descriptions, an image, a background color
 * and up to two buttons. Each button has text, an optional click listener and an optional target
 * screen. NoDataItem_VH.bind reads these values and applies them to its views, so all fields are
 * plain mutable state to fill through the setters before binding. Resource fields use 0 to mean
 * nothing set.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;

public class NoDataContent extends AbstractModel {
    private String title;
    private String description;
    /**
     * Set false by the constructor and changed only through setVisible.
     */
    private boolean isVisible;
    @DrawableRes
    private int imageResId;
    @ColorRes
    private int backgroundColor;
    private String buttonText;
    @DrawableRes
    private int buttonBackground;
    @ColorRes
    private int buttonTextColor;
    /**
     * Screen the first button opens when no click listener is set; login and register also finish
     * the current activity before switching.
     */
    private Fragments targetFragmentInfo;
    /**
     * When non-null it replaces the default navigation to targetFragmentInfo.
     */
    private View.OnClickListener buttonOnClickListener;
    private String description2;
    /**
     * The second button has no background or text color settings; it only takes text, a target and
     * a listener.
     */
    private String button2Text;
    private Fragments target2FragmentInfo;
    private View.OnClickListener button2OnClickListener;

    /**
     * Constructor
     *
     * @param id model id
     */
    public NoDataContent(String id) {
        super(id);
        isVisible = false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @DrawableRes
    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(@DrawableRes int imageResId) {
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttontext) {
        this.buttonText = buttontext;
    }

    public String getButton2Text() {
        return button2Text;
    }

    public void setButton2Text(String button2text) {
        this.button2Text = button2text;
    }

    public void setTargetFragmentInfo(Fragments targetFragmentInfo) {
        this.targetFragmentInfo = targetFragmentInfo;
    }

    public Fragments getTargetFragmentInfo() {
        return targetFragmentInfo;
    }

    public Fragments getTarget2FragmentInfo() {
        return target2FragmentInfo;
    }

    public void setTarget2FragmentInfo(Fragments target2FragmentInfo) {
        this.target2FragmentInfo = target2FragmentInfo;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public View.OnClickListener getButtonOnClickListener() {
        return buttonOnClickListener;
    }

    public View.OnClickListener getButton2OnClickListener() {
        return button2OnClickListener;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public void setButton2OnClickListener(View.OnClickListener button2OnClickListener) {
        this.button2OnClickListener = button2OnClickListener;
    }

    public void setButtonOnClickListener(View.OnClickListener buttonOnClickListener) {
        this.buttonOnClickListener = buttonOnClickListener;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setButtonBackground(int buttonBackground) {
        this.buttonBackground = buttonBackground;
    }

    public int getButtonBackground() {
        return buttonBackground;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }
}
