/*
 * Paged coupon request: the page number and the page size are serialized as "page" and "max", and
 * the reply is parsed as ResponseFetchCoupons.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RequestFetchCoupons extends RequestBase {

    @SerializedName("max")
    @Expose
    private final int max;

    @SerializedName("page")
    @Expose
    private final int page;

    public final int getMax() {
        return this.max;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * The arguments come page first and then max, the reverse of the field order, so swapping them
     * would go unnoticed by the compiler.
     */
    public RequestFetchCoupons(int page, int max) {
        super(3);
        this.page = page;
        this.max = max;
    }

    @Override
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseFetchCoupons.class;
    }

    @Override
    public String path() {
        return "/coupon/fetch";
    }
}
