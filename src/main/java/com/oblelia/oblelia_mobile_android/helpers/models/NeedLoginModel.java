/*
 * A NoDataModel for a section id, with no members of its own.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

public class NeedLoginModel extends NoDataModel
{
    public NeedLoginModel(final String sectionId)
    {
        super(sectionId);
    }
}
