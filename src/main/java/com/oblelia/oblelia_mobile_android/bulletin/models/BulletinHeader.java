/*
 * Generic header for bulletin sections that wraps one item or a list through the parent header. It
 * also keeps its code and an mbc value parsed from text into an int.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractHeader;

import java.util.ArrayList;

public class BulletinHeader<T> extends AbstractHeader<T> {

    String code;
    int mbc;

    public BulletinHeader(String headerCode, String headerName, ArrayList<T> items) {
        super( headerCode, headerName, items );

        this.code = headerCode;
    }

    public BulletinHeader(String headerCode, T item) {
        this( headerCode, headerCode, item );
    }

    public BulletinHeader(String headerCode, String headerName, T item) {
        super( headerCode, headerName, item );

        this.code = headerCode;
    }

    public String getCode() {
        return code;
    }

    /**
     * Any parse failure, such as "abc" or null, stores 0, so getMbc then returns "0"; "12" stores
     * 12.
     */
    public void setMbc( String mbc ) {
        try {
            this.mbc = Integer.parseInt(mbc);
        }catch( Exception e ) {
            this.mbc = 0;
        }
    }

    public String getMbc() {
        return String.valueOf(this.mbc);
    }
}
