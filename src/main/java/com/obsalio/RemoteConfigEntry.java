/*
 * Gson model for one remote-config value, made up of a raw type name and an untyped value.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obsalio.data.RemoteConfigEntryType;

public final class RemoteConfigEntry {

    @SerializedName("type")
    @Expose
    private final String _type;

    @SerializedName("value")
    @Expose
    private final Object value;

    /**
     * Only the exact upper-case names match; any other string, the default "" included, gives
     * UNDEFINED, so "string" maps to UNDEFINED.
     */
    public final RemoteConfigEntryType getType() {
        switch(_type){
            case "STRING":
                return RemoteConfigEntryType.STRING;
            case "NUMBER":
                return RemoteConfigEntryType.NUMBER;
            case "BOOLEAN":
                return RemoteConfigEntryType.BOOLEAN;
            default:
                return RemoteConfigEntryType.UNDEFINED;
        }
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Gson uses this no-argument constructor, so keys absent from the JSON keep these empty-string
     * defaults.
     */
    public RemoteConfigEntry() {
        this._type = "";
        this.value = "";
    }
}
