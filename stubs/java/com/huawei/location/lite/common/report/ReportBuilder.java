// Stand-in for Huawei location kit's report builder (HMS is not served by any registry): one call's result, error code and timings.
package com.huawei.location.lite.common.report;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportBuilder {
    private final Map<String, String> values = new LinkedHashMap<>();
    private long startTime = System.currentTimeMillis();

    public ReportBuilder setResult(String result) {
        values.put("result", result);
        return this;
    }

    public ReportBuilder setErrorCode(String errorCode) {
        values.put("errorCode", errorCode);
        return this;
    }

    public ReportBuilder setCostTime() {
        values.put("costTime", String.valueOf(System.currentTimeMillis() - startTime));
        return this;
    }

    public ReportBuilder setCallTime() {
        startTime = System.currentTimeMillis();
        values.put("callTime", String.valueOf(startTime));
        return this;
    }

    public Map<String, String> build() {
        return new LinkedHashMap<>(values);
    }
}
