/*
 * Holds the content of one registration page: texts, drawable resource ids, click listeners and
 * the fragment that displays it. Three constructors cover a bare page, a page with texts and an
 * image but no listeners or background, and a fully specified page. Fields a constructor does not
 * set keep their defaults of empty strings, zero resource ids and null listeners. Callers read
 * values through getters, and after construction only the fragment and the two padding drawables
 * can be changed.
 */
package com.oblelia.oblelia_mobile_android.registration.models;

import android.view.View;

import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment;

public class RegistrationPage {

    private String title = "";
    private String description = "";
    /**
     * Zero means no resource was given; the six-argument constructor leaves it at zero.
     */
    private int backgroundResourceId = 0;
    private int imageResourceId = 0;
    private String buttonText = "";
    private int buttonTextPaddingDrawable = 0;
    /**
     * Null unless the nine-argument constructor supplies one, so callers of the getter must handle
     * null.
     */
    private View.OnClickListener buttonTextOnClickListener = null;
    private String linkText = "";
    private int linkTextPaddingDrawable = 0;
    private View.OnClickListener linkTextOnClickListener = null;

    private BaseFragment registrationFragment;

    /**
     * Leaves the background id at 0 and both listeners null.
     */
    public RegistrationPage(BaseFragment registrationFragment, String title, String description, int imageResourceId, String buttonText, String linkText) {
        this.registrationFragment = registrationFragment;
        this.title = title;
        this.description = description;
        this.imageResourceId = imageResourceId;
        this.buttonText = buttonText;
        this.linkText = linkText;
    }

    /**
     * Only the fragment is set; every other field keeps its default.
     */
    public RegistrationPage(BaseFragment registrationFragment) {
        this.registrationFragment = registrationFragment;
    }

    /**
     * Even in this full form the padding drawables stay 0 and can be set only through their
     * setters.
     */
    public RegistrationPage(BaseFragment registrationFragment, String title, String description, int backgroundResourceId, int imageResourceId, String buttonText, View.OnClickListener buttonTextOnClickListener, String linkText, View.OnClickListener linkTextOnClickListener) {
        this.registrationFragment = registrationFragment;
        this.title = title;
        this.description = description;
        this.backgroundResourceId = backgroundResourceId;
        this.imageResourceId = imageResourceId;
        this.buttonText = buttonText;
        this.buttonTextOnClickListener = buttonTextOnClickListener;
        this.linkText = linkText;
        this.linkTextOnClickListener = linkTextOnClickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getBackgroundResourceId() {
        return backgroundResourceId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public View.OnClickListener getButtonTextOnClickListener() {
        return buttonTextOnClickListener;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getLinkText() {
        return linkText;
    }

    public View.OnClickListener getLinkTextOnClickListener() {
        return linkTextOnClickListener;
    }

    public void setLinkTextPaddingDrawable(int linkTextPaddingDrawable) {
        this.linkTextPaddingDrawable = linkTextPaddingDrawable;
    }

    public void setButtonTextPaddingDrawable(int buttonTextPaddingDrawable) {
        this.buttonTextPaddingDrawable = buttonTextPaddingDrawable;
    }

    public BaseFragment getFragment() {
        return registrationFragment;
    }

    /**
     * Swaps the fragment given at construction without touching the page content.
     */
    public void setFragment(BaseFragment fragment) {
        registrationFragment = fragment;
    }
}
