/*
 * Gson maps each JSON object to one download-support entry: its title, source, link and whether it
 * is available on web.
 */
package com.valrovo.video.downloader.downloadSupport.dataDownloadSupport

import com.google.gson.annotations.SerializedName

data class DownloadSupportData(
    @SerializedName("title")	val title: String,
    @SerializedName("src") val src: String,
    @SerializedName("link") val link: String,
    @SerializedName("web_available") val webAvailable: Boolean,
)
