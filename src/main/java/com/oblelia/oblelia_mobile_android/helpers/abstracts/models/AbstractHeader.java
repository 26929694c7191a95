/*
 * Holds a group header for list data: a code and a display name passed to the model, a typed list
 * of contents, and two display flags for sticky behaviour. Constructors without a separate code
 * reuse the name as the code. The single-code constructor starts with an empty list.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.models;

import android.support.annotation.NonNull;

import java.util.ArrayList;

public class AbstractHeader<T> extends AbstractModel {
    public static final String BANNER = "BANNER";
    String name;
    private boolean sticky = false;
    private boolean hideSticky = false;
    /**
     * Starts empty so the single-item constructors can add to it. The list constructors replace it
     * with the caller's list, so later edits through getContents change that same list.
     */
    ArrayList<T> contents = new ArrayList<>();

    public AbstractHeader(String headerCode) {
        super(headerCode, headerCode);
        this.name = headerCode;
    }

    public AbstractHeader(String headerCode, String headerName, T content) {
        super(headerCode, headerName);
        this.name = headerName;
        this.contents.add(content);
    }

    public AbstractHeader(String headerCode, String headerName, ArrayList<T> contents) {
        super(headerCode, headerName);
        this.name = headerName;
        this.contents = contents;
    }

    public AbstractHeader(String headerName, T content) {
        this(headerName, headerName, content);
    }

    public AbstractHeader(String headerName, ArrayList<T> content) {
        this(headerName, headerName, content);
    }

    @Override
    public String getName() {
        // Reads the model's field, the one that setName writes.
        return super.name;
    }

    public ArrayList<T> getContents() {
        if (contents == null) {
            contents = new ArrayList<>();
        }
        return contents;
    }

    public void setContents(@NonNull ArrayList<T> contents) {
        this.contents = contents;
    }

    /**
     * Throws IndexOutOfBoundsException when the index is outside the list, including on a header
     * with no contents.
     */
    public T getContent(int contentIndex) {
        return getContents().get(contentIndex);
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public void setHideSticky() {
        this.hideSticky = true;
    }

    public boolean isStickyHidden() {
        return hideSticky;
    }
}
