/*
 * Read-only model that adds a commission string and a url string to the id and name it inherits
 * from AbstractModel.
 */
package com.oblelia.oblelia_mobile_android.settings.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

public class MobileOperator extends AbstractModel {

    String commission;
    String url;

    public String getCommission() {
        return commission;
    }

    public String getUrl() {
        return url;
    }
}
