// Stand-in for Huawei location kit's activity recognition callback (HMS is not served by any registry).
package com.huawei.location.base.activity.callback;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

public interface ARCallback {
    void onActivityRecognition(ActivityRecognitionResult result);
}
