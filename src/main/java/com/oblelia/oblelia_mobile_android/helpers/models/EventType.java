/*
 * Groups odd types under one event type with an icon and a url. Getters replace missing values
 * with defaults and store them.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

import java.util.ArrayList;

public class EventType extends AbstractModel
{
    private String url;
    private String icon;

    /**
     * Mapped from the JSON key oddGroupList and marked with Gson's Expose.
     */
    @Expose
    @SerializedName("oddGroupList")
    private ArrayList<OddType> oddTypeList = new ArrayList<OddType>();

    /**
     * Starts the list with the one odd type passed in.
     */
    public EventType(String id, String name, String icon, OddType oddType)
    {
        super(id, name);
        this.icon = icon;
        oddTypeList.add(oddType);
    }

    /**
     * A null or empty icon becomes "special", which is kept in the field.
     */
    public String getIcon()
    {
        if (icon == null || icon.isEmpty())
        {
            icon = "special";
        }
        return icon;
    }

    public ArrayList<OddType> getOddTypeList()
    {
        return oddTypeList;
    }

    public OddType getOddGroup(int pos)
    {
        return oddTypeList.get(pos);
    }

    /**
     * A null url becomes "" and is kept.
     */
    public String getUrl()
    {
        if (url == null)
        {
            url = "";
        }

        return url;
    }
}
