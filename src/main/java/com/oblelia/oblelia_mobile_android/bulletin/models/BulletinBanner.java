/*
 * Bulletin header row built from a custom-filter banner, using the banner's event as its single
 * item and never hiding as a sticky header.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models;

import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;

public class BulletinBanner<T> extends BulletinHeader<T> {

	public final static String EVENT = "event";
	public final static String SIMPLE = "img";

	CustomFilter.Banner banner;

	public BulletinBanner(CustomFilter.Banner banner) {

		// Code and name are both "BANNER", and the event is cast unchecked to T.
		this("BANNER", (T)banner.getEvent() );
		this.banner = banner;
	}

    private BulletinBanner(String headerCode, T item) {
        this( headerCode, headerCode, item );
    }

    private BulletinBanner(String headerCode, String headerName, T item) {
        super( headerCode, headerName, item );
    }

	public CustomFilter.Banner getBanner() {
		return banner;
	}

	@Override
	public boolean isStickyHidden() {
		return false;
	}
}
