/*
 * Model whose id Gson writes and reads under the key "oddGroup"; the constructor stores it both in
 * the parent and in this public field, which getId returns.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

public class OddType extends AbstractModel {
    @Expose
    @SerializedName("oddGroup")
    public String id;
    private String url;

    public OddType(String id, String name) {
        super(id, name);
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
