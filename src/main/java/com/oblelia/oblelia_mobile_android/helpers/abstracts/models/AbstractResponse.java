/*
 * Common fields of API responses: status, code, title and message, read through getters. A null
 * message reads back as empty.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.models;

import com.google.gson.annotations.Expose;

import retrofit2.Response;

public abstract class AbstractResponse {

    @Expose
    protected static final String NO_HEADER = "";

    private String id;
    private String title = "";
    public String viewTypes = "no error";
    private boolean status;
    private int code;
    private String message;

    public AbstractResponse() {

    }

    /**
     * Copies code, title and message but not id, and marks the copy as unsuccessful.
     */
    public AbstractResponse(AbstractResponse response) {
        status = false;
        this.code = response.getCode();
        this.title = response.getTitle();
        this.message = response.getMessage();
    }

    public AbstractResponse(Response response) {
        status = false;
        // The body must be an AbstractResponse. A null body, which Retrofit gives for non-2xx
        // replies, throws NullPointerException here.
        this.code = ((AbstractResponse) response.body()).getCode();
        this.title = ((AbstractResponse) response.body()).getTitle();
        this.message = ((AbstractResponse) response.body()).getMessage();
    }

    public String getId() {
        return id;
    }

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        if (this.message == null) {
            this.message = "";
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
