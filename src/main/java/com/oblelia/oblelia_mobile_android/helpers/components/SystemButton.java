/*
 * Plain helper, not a View, that inflates a selectable button layout and forwards text, selection
 * and click listeners to it. Callers must add getView() to a container themselves.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.R;

public class SystemButton {
    private final Context context;
    private LinearLayout view;
    private CustomTextView text;

    public SystemButton(Context context) {
        this.context = context;
        onCreateView();
    }

    public void onCreateView(){
        // Inflated with no parent, so the layout's root layout parameters are not applied until a
        // container adds the view.
        view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.system_button_layout, null);
        text = (CustomTextView) view.findViewById(R.id.text);
    }
    public void setText(String text) {
        this.text.setText(text);
    }
    public CharSequence getText() {
        return this.text.getText();
    }

    public void setSelected(boolean selected) {
        this.view.setSelected(selected);
    }

    public Context getContext() {
        return context;
    }

    public View getView(){
        return view;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }
}
