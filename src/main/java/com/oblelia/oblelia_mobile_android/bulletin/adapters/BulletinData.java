/*
 * Holds what BulletinAdapter shows: an ordered header list, where each header carries its own
 * contents, plus the adapter type and the placeholder and footer flags. getHeaders and getHeader
 * create an empty list on demand. setHeaders keeps the caller's list itself, so removeHeader and
 * add also change that list.
 */
package com.oblelia.oblelia_mobile_android.bulletin.adapters;

import android.support.annotation.Nullable;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractHeader;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

import java.util.ArrayList;

public class BulletinData<T extends AbstractHeader> {
	
	private boolean	showHeader=false,
					showFooter=false,
					showPlaceHolder=false
	;
	private Enums.AdapterTypes	type;
	private ArrayList<T>	headers
	;
	
	public void setType(Enums.AdapterTypes type) {
		this.type = type;
	}
	
	public void setHeaders(ArrayList<T> headers) {
		this.headers = headers;
	}
	
	public Enums.AdapterTypes getType() {
		return type;
	}
	
	public ArrayList<T> getHeaders() {
		if(headers==null)
			headers=new ArrayList<>();

		return headers;
	}
	
	@Nullable
	public T getHeader(int sectionIndex) {
		if(headers==null)
			headers=new ArrayList<>();

		return headers.get(sectionIndex);
	}
	
	public boolean isShowFooter() {
		return showFooter;
	}
	
	public void setShowFooter(boolean showFooter) {
		this.showFooter = showFooter;
	}
	
	public boolean isShowPlaceHolder() {
		return showPlaceHolder;
	}
	
	public void setShowPlaceHolder(boolean showPlaceHolder) {
		this.showPlaceHolder = showPlaceHolder;
	}
	
	/**
	 * Unlike the getters, removeHeader and add need headers to have been set or read first.
	 */
	public void removeHeader(int sectionIndex) {
		headers.remove(sectionIndex);
	}

	public void add(BulletinData bulletinData) {
		headers.addAll(bulletinData.headers);
	}

	/**
	 * On an empty list this asks for index -1 and throws.
	 */
	public T getLastItem() {
		return getHeader(headers.size()-1);
	}
	
}
