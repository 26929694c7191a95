/*
 * Carries the player's bank accounts as one list, returned as the stored list itself.
 */
package com.oblelia.oblelia_mobile_android.profile.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.settings.models.requests.BankAccount;
import java.util.ArrayList;

/**
 * The player's bank accounts.
 */
public class AccountListResponse extends AbstractResponse {
	private ArrayList<BankAccount> accountList;

	public ArrayList<BankAccount> getAccountList() {
		return accountList;
	}

    /**
     * An empty start means a response with no accounts reads as empty, not null, unless the field
     * is later replaced.
     */
    public AccountListResponse() {
        accountList = new ArrayList<>();
    }
}
