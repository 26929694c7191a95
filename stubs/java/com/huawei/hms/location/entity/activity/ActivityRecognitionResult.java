// Stand-in for Huawei Mobile Services' activity recognition result (HMS is not served by any registry): the activities detected, most likely first.
package com.huawei.hms.location.entity.activity;

import java.util.List;

public class ActivityRecognitionResult {
    private final List<DetectedActivity> probableActivities;
    private final long time;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time) {
        this.probableActivities = probableActivities;
        this.time = time;
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    public long getTime() {
        return time;
    }
}
