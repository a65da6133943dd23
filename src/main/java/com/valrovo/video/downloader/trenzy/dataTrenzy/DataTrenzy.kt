/*
 * Wraps the video list as one value with data-class equality.
 */
package com.valrovo.video.downloader.trenzy.dataTrenzy

data class DataTrenzy(
    val videos: List<Video>
)
