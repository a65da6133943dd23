/*
 * Describes one selectable language by its name, code and Int flag.
 */
package com.valrovo.video.downloader.languages.data

data class DataLanguage (
    val name: String,
    val code: String,
    val flag: Int
)
