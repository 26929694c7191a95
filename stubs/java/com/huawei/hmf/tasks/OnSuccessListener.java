// Stand-in for Huawei Mobile Services' tasks OnSuccessListener (HMS is not served by any registry).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
