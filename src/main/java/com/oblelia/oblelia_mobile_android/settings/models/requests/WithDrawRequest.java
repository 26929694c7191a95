/*
 * Request filled through setters for pbaId, amount and amountRp, then flattened into a string map
 * under those same three keys; a field that was never set maps to null.
 */
package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

public class WithDrawRequest extends AbstractRequest {

    String pbaId;
    String amount;
    String amountRp;

    public void setPbaId(String pbaId) {
        this.pbaId = pbaId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountRp(String amountRp) {
        // An empty amountRp is sent as "0" rather than as an empty string.
        if (amountRp.isEmpty()) amountRp = "0";
        this.amountRp = amountRp;
    }

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();

        fieldMap.put("pbaId", pbaId);
        fieldMap.put("amount", amount);
        fieldMap.put("amountRp", amountRp);

        return fieldMap;
    }
}
