/*
 * Compound view that inflates its own layout and exposes the label inside it. setText and getText
 * pass straight through to that CustomTextView.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;

public class MultiplierButton extends LinearLayout {
    private CustomTextView text;

    public MultiplierButton(Context context) {
        super(context);
        onCreateView();
    }

    public void onCreateView() {
        // Inflating with attachToRoot true puts the layout's views directly under this
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.multiplier_button_layout, this, true);
        text = (CustomTextView) view.findViewById(R.id.text);
    }

    public void setText(String text) {
        // Depends on onCreateView having run, which the constructor ensures.
        this.text.setText(text);
    }

    public CharSequence getText() {
        return this.text.getText();
    }
}
