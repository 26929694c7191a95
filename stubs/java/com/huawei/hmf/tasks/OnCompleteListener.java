// Stand-in for Huawei Mobile Services' tasks OnCompleteListener (HMS is not served by any registry).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
