package com.oblelia.tutturmobile.service.call;

// Pager (Sayfalandirma) modeli
public class Pager {

	/**
	 * Has no fields or behaviour, so an instance carries no paging data.
	 */
	public Pager() {

	}

}
