/*
 * Gson model of one downloadable format. Every field has a default, so a key missing from the JSON
 * leaves an empty string or false.
 */
package com.valrovo.video.downloader.home.dataQualities

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName(value = "url",alternate = ["link"]) val url: String = "",
    @SerializedName("isPremium") val isPremium: Boolean = false,
    @SerializedName("quality") val quality: String = "",
    @SerializedName(value = "formattedSize", alternate = ["size"]) val size: String = "",
    @SerializedName(value = "extension", alternate = ["type"]) val type: String = "",
)
