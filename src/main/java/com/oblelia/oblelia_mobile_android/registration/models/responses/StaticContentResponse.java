/*
 * Response model carrying raw HTML text and converting it to styled text for display.
 */
package com.oblelia.oblelia_mobile_android.registration.models.responses;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public class StaticContentResponse extends AbstractResponse {

    String text;

    public String getText() {
        return text;
    }

    public Spanned getHTML(){
        // Uses the flagged fromHtml overload from API 24 on and the older one below it; null text
        // yields an empty Spanned rather than null.
        if (text != null)
            if(Build.VERSION.SDK_INT < 24)
                return Html.fromHtml(text);
            else
                return Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT);
        else
            return new SpannedString("");
    }
}
