/*
 * Collects the eight registration values given at construction and emits them as eight pairs under
 * lowercase keys such as "username" and "birthdate".
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// Register request modeli
public class RegisterRequest extends AbstractRequest {

    private String ssn;
    private String userName;
    private String password;
    private String eMail;
    private String birthDate;
    private String mobile;
    private String name;
    private String surname;

    /**
     * Callers must pass eMail before password, the reverse of the field order; swapping the two
     * arguments would send each value under the other's key.
     */
    public RegisterRequest(String ssn, String userName, String eMail, String password, String birthDate, String mobile,
                           String name, String surname) {
        this.ssn = ssn;
        this.userName = userName;
        this.password = password;
        this.eMail = eMail;
        this.birthDate = birthDate;
        this.mobile = mobile;
        this.name = name;
        this.surname = surname;
    }

    @Override
    public List<NameValuePair> getRequestParams() {
        // The ArrayList grows past its initial six as needed, and the pairs go in the order ssn,
        // username, email, password, birthdate, mobile, name, surname.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(6);

        nameValuePairs.add(new BasicNameValuePair("ssn", ssn));
        // The key spellings differ from the field names: userName goes out as "username" and eMail
        // as "email".
        nameValuePairs.add(new BasicNameValuePair("username", userName));
        nameValuePairs.add(new BasicNameValuePair("email", eMail));
        nameValuePairs.add(new BasicNameValuePair("password", password));
        nameValuePairs.add(new BasicNameValuePair("birthdate", birthDate));
        nameValuePairs.add(new BasicNameValuePair("mobile", mobile));
        nameValuePairs.add(new BasicNameValuePair("name", name));
        nameValuePairs.add(new BasicNameValuePair("surname", surname));

        return nameValuePairs;
    }

}
