/*
 * Carries the paging and filtering options for a feed listing request and turns them into form
 * pairs. The constructor takes all six values, and setters can change any of them before
 * getRequestParams reads the current fields. category, limit and filter are always sent. last,
 * begin and pid are added only when non-null, so leaving one of them null leaves it out of the
 * request.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SocialRequest extends AbstractRequest {

	private String category;
	private Integer limit; // Maksimum döndürülecek feed sayısı
	private Integer filter;
	/**
	 * Optional; null keeps the "last" pair out of the request.
	 */
	private Integer last;
	private String begin; // Varsa sadece verdiğimiz id den sonraki feedleri
							// getir
	private String pid; // from feedResponse players

	/**
	 * pid comes first in this parameter list, unlike its place among the fields, so callers must
	 * pass the arguments in exactly this order.
	 */
	public SocialRequest(String pid, String category, Integer limit, Integer filter, Integer last, String begin) {
		this.category = category;
		this.limit = limit;
		this.filter = filter;
		this.last = last;
		this.begin = begin;
		this.pid = pid;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public Integer getFilter() {
		return filter;
	}

	public void setFilter(Integer filter) {
		this.filter = filter;
	}

	public Integer getLast() {
		return last;
	}

	public void setLast(Integer last) {
		this.last = last;
	}

	public String getBegin() {
		return begin;
	}

	public void setBegin(String begin) {
		this.begin = begin;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("category", category));
		// String.valueOf gives the boxed number's decimal text; for example a limit of 20 becomes
		// "20".
		postData.add(new BasicNameValuePair("limit", String.valueOf(limit)));
		postData.add(new BasicNameValuePair("filter", String.valueOf(filter)));
		// The optional pairs follow the fixed ones in the order last, begin, pid.
		if (last != null)
			postData.add(new BasicNameValuePair("last", String.valueOf(last)));
		if (begin != null)
			postData.add(new BasicNameValuePair("begin", String.valueOf(begin)));
		if (pid != null) {
			postData.add(new BasicNameValuePair("pid", pid));
		}
		return postData;
	}
}
