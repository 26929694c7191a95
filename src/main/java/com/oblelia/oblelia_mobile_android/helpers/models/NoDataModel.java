/*
 * A section whose content type is NoDataContent, with Void for AbstractSection's other two type
 * parameters; it only forwards the section id.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractSection;

public class NoDataModel extends AbstractSection<Void, NoDataContent, Void> {
    /**
     * Constructor
     *
     * @param sectionId
     */
    public NoDataModel(String sectionId) {
        super(sectionId);
    }
}
