package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

/**
 * An id with a display name, such as a filter choice.
 */
public class SimpleModel extends AbstractModel {
    public SimpleModel(String id, String name) {
        super(id, name);
    }
}
