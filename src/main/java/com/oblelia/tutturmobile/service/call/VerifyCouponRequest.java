/*
 * Builds the form body for checking a coupon, either by an existing couponId or by listing each
 * selected odd as indexed oddData entries. With no couponId, special selections are emitted first,
 * one index per entry. Each coupon item's regular selections then share a single index. One
 * counter runs through both passes, so no index repeats. Arrow markers taken from string resources
 * are stripped from the odd values in place, so this call changes the caller's coupon items.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.ObleliaApplication;
import com.oblelia.tutturmobile.helpers.CouponItem;
import com.oblelia.tutturmobile.helpers.CouponSpecialItem;
import com.oblelia.tutturmobile.service.AbstractRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class VerifyCouponRequest extends AbstractRequest {

	private String couponId;
	private ArrayList<CouponItem> couponItems;

	public VerifyCouponRequest(ArrayList<CouponItem> couponItems, String couponId) {
		this.couponItems = couponItems;
		this.couponId = couponId;
	}

	@Override
	public List<NameValuePair> getRequestParams() {
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		if (couponId == null) {
			// Numbers the oddData entries across both loops; for example, two special odds take 0
			// and 1, and the first coupon item then takes 2.
			int i = 0;
			for (CouponItem couponItem : couponItems) {
				for (Map.Entry<String, CouponSpecialItem> entry : couponItem.getSpecialSelectedOdds().entrySet()) {

					// setOddOutcome writes the stripped text back into the item, so a repeated
					// call finds nothing left to strip and sends the same values.
					entry.getValue().setOddOutcome(
							entry.getValue()
									.getOddOutcome()
									.replace(
											ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow),
											""));
					entry.getValue().setOddOutcome(
							entry.getValue()
									.getOddOutcome()
									.replace(
											ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow),
											""));
					postData.add(new BasicNameValuePair("oddData[" + i + "][firstOdd]", entry.getValue()
							.getOddOutcome()));
					postData.add(new BasicNameValuePair("oddData[" + i + "][oddSignCode]", entry.getValue()
							.getOddCode()));
					postData.add(new BasicNameValuePair("oddData[" + i + "][eventCode]", entry.getValue().getCode()
							+ ""));
					i++;
				}
			}
			for (CouponItem couponItem : couponItems) {

				// Counts the selections within this item: the first becomes firstOdd, and any
				// later ones become secondOdd under the same index.
				int j = 0;
				// Becomes the sign sent as oddSignCode: the first selection's key, or a combined
				// sign when the second pick matches a pair below. It stays empty if the item has
				// no selections.
				String prevOdd = "";
				for (Map.Entry<String, String> entry : couponItem.getSelectedOdds().entrySet()) {

					// entry.setValue writes the stripped value back into the item's selected-odds
					// map.
					entry.setValue(entry.getValue().replace(
							ObleliaApplication.getInstance().getString(R.string.hand_change_down_arrow), ""));
					entry.setValue(entry.getValue().replace(
							ObleliaApplication.getInstance().getString(R.string.hand_change_top_arrow), ""));

					if (j == 0) {
						postData.add(new BasicNameValuePair("oddData[" + i + "][firstOdd]", entry.getValue()));
						prevOdd = entry.getKey();

					} else {
						postData.add(new BasicNameValuePair("oddData[" + i + "][secondOdd]", entry.getValue()));
						// Two single picks on the same event combine into a double-chance sign
						if (prevOdd.equals("F.1") && entry.getKey().equals("F.X") || prevOdd.equals("F.X")
								&& entry.getKey().equals("F.1")) {
							// Each test accepts both orders, so the map's iteration order does not
							// change the result; for example, keys F.X then F.1 also give D.1X. A
							// pair not listed keeps the first key.
							prevOdd = "D.1X";
						} else if (prevOdd.equals("F.2") && entry.getKey().equals("F.X") || prevOdd.equals("F.X")
								&& entry.getKey().equals("F.2")) {
							prevOdd = "D.2X";
						} else if (prevOdd.equals("F.1") && entry.getKey().equals("F.2") || prevOdd.equals("F.2")
								&& entry.getKey().equals("F.1")) {
							prevOdd = "D.11";
						}
					}
					j++;
				}
				// The event code, optional handicap halves, sign and optional over/under limit
				// follow the odd values, and null optionals are left out.
				postData.add(new BasicNameValuePair("oddData[" + i + "][eventCode]", couponItem.getCode() + ""));
				if (couponItem.getHandicapHalf1() != null) {
					postData.add(new BasicNameValuePair("oddData[" + i + "][handicapHalf1]", couponItem
							.getHandicapHalf1() + ""));
				}
				if (couponItem.getHandicapHalf2() != null) {
					postData.add(new BasicNameValuePair("oddData[" + i + "][handicapHalf2]", couponItem
							.getHandicapHalf2() + ""));
				}
				postData.add(new BasicNameValuePair("oddData[" + i + "][oddSignCode]", prevOdd));
				if (couponItem.getOverUnderLimit() != null) {
					postData.add(new BasicNameValuePair("oddData[" + i + "][overUnderLimit]", couponItem
							.getOverUnderLimit() + ""));
				}
				i++;
			}
		} else {
			// With a couponId, only that id is sent and couponItems is never read.
			postData.add(new BasicNameValuePair("couponId", couponId));
		}
		return postData;
	}
}
