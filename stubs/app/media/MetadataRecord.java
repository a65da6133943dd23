// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): MediaMetadata.
package app.media;

public final class MetadataRecord implements BundleConvertible {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_ARTIST = "key_artist";
    public static final String KEY_ALBUM_TITLE = "key_album_title";
    public static final String KEY_ALBUM_ARTIST = "key_album_artist";
    public static final String KEY_DISPLAY_TITLE = "key_display_title";
    public static final String KEY_SUBTITLE = "key_subtitle";
    public static final String KEY_DESCRIPTION = "key_description";
    public static final String KEY_ARTWORK_DATA = "key_artwork_data";
    public static final String KEY_ARTWORK_DATA_TYPE = "key_artwork_data_type";
    public static final String KEY_ARTWORK_URI = "key_artwork_uri";
    public static final String KEY_WRITER = "key_writer";
    public static final String KEY_COMPOSER = "key_composer";
    public static final String KEY_CONDUCTOR = "key_conductor";
    public static final String KEY_GENRE = "key_genre";
    public static final String KEY_COMPILATION = "key_compilation";
    public static final String KEY_STATION = "key_station";
    public static final String KEY_EXTRAS = "key_extras";
    public static final String KEY_USER_RATING = "key_user_rating";
    public static final String KEY_OVERALL_RATING = "key_overall_rating";
    public static final String KEY_TRACK_NUMBER = "key_track_number";
    public static final String KEY_TOTAL_TRACK_COUNT = "key_total_track_count";
    public static final String KEY_FOLDER_TYPE = "key_folder_type";
    public static final String KEY_IS_BROWSABLE = "key_is_browsable";
    public static final String KEY_IS_PLAYABLE = "key_is_playable";
    public static final String KEY_RECORDING_YEAR = "key_recording_year";
    public static final String KEY_RECORDING_MONTH = "key_recording_month";
    public static final String KEY_RECORDING_DAY = "key_recording_day";
    public static final String KEY_RELEASE_YEAR = "key_release_year";
    public static final String KEY_RELEASE_MONTH = "key_release_month";
    public static final String KEY_RELEASE_DAY = "key_release_day";
    public static final String KEY_DISC_NUMBER = "key_disc_number";
    public static final String KEY_TOTAL_DISC_COUNT = "key_total_disc_count";
    public static final String KEY_MEDIA_TYPE = "key_media_type";

    public final CharSequence title;

    public MetadataRecord(MetadataBuilder builder) {
        // Only title is copied, while MediaMetadata keeps every builder field, such as artist,
        // artwork, ratings, track and disc numbers and dates.
        this.title = builder.title;
    }
}
