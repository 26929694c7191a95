/*
 * Reads the Huawei install referrer, compares it with the previously seen referrer URL and click
 * time, and reports new campaign data through InstallReferrerResult. trackInstallReferrer opens a
 * referrer client connection. Its listener parses the query string with retrieveReferrerParams,
 * filters out unchanged data with shouldSkipInstallReferrer, and closes the connection on every
 * exit path. The reported map holds the decoded referrer parameters plus installTime, clickTime
 * and referrerLink.
 */
package com.obsalio.nmhms

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails
import com.obsalio.InstallReferrerResult
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern

object NMInstallReferrerHelper {

    /**
     * These are parameter names in the decoded referrer; of them, only KEY_FID and KEY_CAMPAIGN_ID
     * are required here.
     */
    const val KEY_FID = "nm_fid"
    const val KEY_MEDIUM = "nm_medium"
    const val KEY_SOURCE = "nm_source"
    const val KEY_CAMPAIGN_ID = "nm_campid"
    const val KEY_CAMPAIGN_NAME = "nm_campname"
    const val KEY_DEEPLINK = "nm_deeplink"

    /**
     * preRefUrl and preInstallBegin are the referrer URL and click timestamp seen earlier. If both
     * are null or empty, any non-empty referrer counts as new.
     */
    fun trackInstallReferrer(context: Context, preRefUrl: String?, preInstallBegin: String?, result: InstallReferrerResult) {
        var referrerClient = InstallReferrerClient.newBuilder(context).build()
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // 0 means the referrer service connected successfully
                    if (responseCode == 0 && referrerClient.isReady) {
                        try {
                            val response: ReferrerDetails? = referrerClient?.installReferrer
                            if (response == null) {
                                result.onInstallReferrerReceived(null, "InstallReferrer Response Data ws null, skipping!!")
                                referrerClient.endConnection()
                                return
                            }
                            // installBegin holds the click timestamp, not the install begin
                            // timestamp, and it is the value compared with preInstallBegin.
                            var referrerUrl: String = response.installReferrer
                            var installBegin = response.referrerClickTimestampSeconds.toString()

                            if (shouldSkipInstallReferrer(referrerUrl, installBegin, preRefUrl, preInstallBegin)) {
                                result.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!")
                                referrerClient.endConnection()
                                return
                            }

                            var referrerData = retrieveReferrerParams(response.installReferrer)
                            if (referrerData == null || !referrerData.containsKey(KEY_FID) || !referrerData.containsKey(KEY_CAMPAIGN_ID)) {
                                result.onInstallReferrerReceived(null, "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found")
                                referrerClient.endConnection()
                                return
                            }
                            // The install begin timestamp is stored as installTime, and the click
                            // timestamp read above is stored as clickTime.
                            referrerData.put("installTime", referrerClient.installReferrer.installBeginTimestampSeconds.toString())
                            referrerData.put("clickTime", installBegin)
                            referrerData.put("referrerLink", response.installReferrer)

                            result.onInstallReferrerReceived(referrerData, null)
                        } catch (e: Exception) {
                            Log.e("NMInstallReferrerHelper", "ReferrerDetails are not available!")
                        }
                    }
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        } catch (exc: Exception) {
            // This covers exceptions from startConnection itself; exceptions inside the listener
            // are caught and logged there.
            referrerClient?.endConnection()
            result.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: ${exc.localizedMessage}")
        }
    }

    /**
     * Decoding happens before splitting, so encoded separators become real ones:
     * "nm_fid=7%26x%3D1" becomes "nm_fid=7&x=1", which gives {nm_fid: 7, x: 1}. A pair without "="
     * maps to null. A repeated key keeps its last value. Text after a second "=" in one pair is
     * dropped.
     */
    private fun retrieveReferrerParams(referrerUrl: String?): HashMap<String, String?>? {
        if (!TextUtils.isEmpty(referrerUrl)) {
            val decodedReferrer: String = try {
                URLDecoder.decode(referrerUrl, "UTF-8");
            } catch (e: UnsupportedEncodingException) {
                return null;
            }

            val params = decodedReferrer.split(Pattern.quote("&").toRegex()).toTypedArray()
            var paramHashMap = hashMapOf<String, String?>()
            for (param in params) {
                val entry = param.split(Pattern.quote("=").toRegex()).toTypedArray()
                paramHashMap[entry[0]] = if (entry.size > 1) entry[1] else null
            }
            return paramHashMap;
        }
        return null;
    }

    /**
     * Skips when the new URL or click time is empty. It also skips when the trimmed URLs match and
     * the stored click time equals the new one exactly. Example: stored ("a=1 ", "100") against
     * new ("a=1", "100") skips, but against ("a=1", "101") it does not. An empty stored URL never
     * skips a non-empty referrer.
     */
    private fun shouldSkipInstallReferrer(referrerUrl: String?, installBegin: String?, currentRefUrl: String?, currentInstallBegin: String?): Boolean {
        if (TextUtils.isEmpty(referrerUrl) || TextUtils.isEmpty(installBegin)) {
            return true
        } else if (!TextUtils.isEmpty(currentRefUrl)) {
            return if (currentRefUrl!!.trim { it <= ' ' } == referrerUrl!!.trim { it <= ' ' }) {
                !TextUtils.isEmpty(currentInstallBegin) && currentInstallBegin == installBegin
            } else
                false
        }

        return false
    }
}
