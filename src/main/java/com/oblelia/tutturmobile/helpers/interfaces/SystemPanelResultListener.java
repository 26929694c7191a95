package com.oblelia.tutturmobile.helpers.interfaces;

import java.util.Map;

/**
 * Receives the integer-keyed counts from a successful service call.
 */
public interface SystemPanelResultListener {
	
	/**
	 * Service success callback
	 * 
	 * Receives result data
	 */
	public void onResult(Map<Integer, Integer> countMap);
	
}
