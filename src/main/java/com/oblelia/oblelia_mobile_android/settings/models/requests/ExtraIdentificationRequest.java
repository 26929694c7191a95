/*
 * Collects the identity card details through one setter each and turns them into form fields when
 * the request is sent. A field that was never set still goes out under its key, as a null value.
 * Only nation can be read back.
 */
package com.oblelia.oblelia_mobile_android.settings.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The identity card details that the service asks for after registration.
 */
public class ExtraIdentificationRequest extends AbstractRequest {
    private String nation;
    private String birthPlace;
    private String fatherName;
    private String motherName;
    private String serial;
    private String number;

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNation() {
        return nation;
    }

    @Override
    public Map<String, String> getFieldMap() {
        // All six keys are always put, each named like its Java field in camel case (birthPlace,
        // fatherName), unlike the snake case device_token of LoginRequest.
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("nation", nation);
        fieldMap.put("birthPlace", birthPlace);
        fieldMap.put("fatherName", fatherName);
        fieldMap.put("motherName", motherName);
        fieldMap.put("serial", serial);
        fieldMap.put("number", number);
        return fieldMap;
    }
}
