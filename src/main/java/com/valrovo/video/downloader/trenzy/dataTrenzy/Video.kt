/*
 * Holds one video's fields as strings plus a mutable tag list, with data-class equality and copy.
 */
package com.valrovo.video.downloader.trenzy.dataTrenzy

import java.util.ArrayList

data class Video(val title: String,
                 val thumbnail: String,
                 val url: String,
                 val size: String,
                 val source: String,
                 val video: String,
                 val tags: ArrayList<String>)
