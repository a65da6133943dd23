/*
 * Gson model of one fetched media item: its title, thumbnail and source, plus the list of
 * downloadable formats.
 */
package com.valrovo.video.downloader.home.dataQualities

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DataQualities(
    @SerializedName("title") var title: String = "",
    @SerializedName("thumbnail") var thumbnail: String = "",
    @SerializedName("source") var source: String = "",
    @SerializedName(value = "medias", alternate = ["links","format","data"]) var data: ArrayList<Data> = arrayListOf()
)
