/*
 * Read-only holder of a player's bank account: its id, the bank's name and the account number, all
 * strings.
 */
package com.oblelia.tutturmobile.service.call;

/**
 * A bank account of the player.
 */
public class BankAccount {
	private String id;
	private String bankName;
	private String accountNumber;

	public String getId() {
		return id;
	}

	public String getBankName() {
		return bankName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}
}
