/*
 * Request that fetches the remote configuration from "/remote-config/get". It sends the current
 * config version under the JSON key "rcv" and parses the reply as ResponseRemoteConfig.
 */
package com.obsalio

internal class RequestRemoteConfig(
    @field:com.google.gson.annotations.Expose
    @field:com.google.gson.annotations.SerializedName("rcv")
    private val remoteConfigVersion: String
) : RequestBase(3) {

    override fun getHttpMethod(): Int = 1

    override fun getResponseClass(): Class<out ResponseBase> {
        return ResponseRemoteConfig::class.java
    }

    override fun path(): String = "/remote-config/get"
}
