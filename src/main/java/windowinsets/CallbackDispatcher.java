/*
 * Gathers several callback roles in one class, and the kind fixed at construction chooses the
 * branch in each method. invoke reports either a playback failure or a first-frame event to a
 * player listener. fromBundle rebuilds track formats, ratings, media entries, ad, clipping, DRM
 * and live settings from Bundle fields, using defaults for missing keys. apply serves an event
 * store: it runs a context query, turns cursors into counts, flags, lists or joined blobs, or
 * rethrows timeouts. Kind 10 hands its query result to a new kind 14 instance, so those two kinds
 * work as a pair.
 */
package windowinsets;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class CallbackDispatcher
        implements tasks.FailureListener,
        transport.Transformer,
        eventstore.StoreFunction,
        media.BundleCreator,
        util.ListenerEvent {
    /**
     * A kind that a method does not match falls to that method's default branch, so one instance
     * gives a fixed behavior per method; for example, any kind other than 21 makes invoke report a
     * first frame.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        // The cast runs before the switch, so a non-listener argument throws ClassCastException in
        // every kind.
        media.PlayerListener listener = (media.PlayerListener) obj;
        switch (kind) {
            case 21: {
                int i = media.PlaybackEngine.DEFAULT_ID;
                androidx.datastore.preferences.protobuf.s1_2 cause = new androidx.datastore.preferences.protobuf.s1_2(1);
                // Wraps a freshly built cause object in a playback failure and delivers it to the
                // listener's error callback.
                listener.onPlayerError(new media.PlaybackFailure(2, cause, 1003));
                return;
            }
            default: {
                listener.onRenderedFirstFrame();
                return;
            }
        }
    }

    @Override
    public final media.Bundled fromBundle(Bundle bundle) {
        int kind = this.kind;
        // Only kinds 23 to 28 have their own branch; every other kind decodes live settings.
        switch (kind) {
            case 23: {
                media.TrackFormat defaultFormat = media.TrackFormat.DEFAULT;
                media.TrackFormatBuilder builder = new media.TrackFormatBuilder();
                if (bundle != null) {
                    // Setting the class loader lets the getParcelable calls below resolve the
                    // metadata and DRM classes stored in the bundle.
                    ClassLoader classLoader = runtime.RuntimeComponent.class.getClassLoader();
                    int sdkVersion = util.Platform.SDK_VERSION;
                    bundle.setClassLoader(classLoader);
                }
                String id = bundle.getString(media.TrackFormat.FIELD_ID);
                media.TrackFormat defaults = media.TrackFormat.DEFAULT;
                // Each string field keeps the DEFAULT format's value when its key is absent, and
                // getInt with a default does the same for numeric fields.
                builder.id = id == null ? defaults.id : id;
                String label = bundle.getString(media.TrackFormat.FIELD_LABEL);
                builder.label = label == null ? defaults.label : label;
                String language = bundle.getString(media.TrackFormat.FIELD_LANGUAGE);
                builder.language = language == null ? defaults.language : language;
                builder.selectionFlags = bundle.getInt(media.TrackFormat.FIELD_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(media.TrackFormat.FIELD_ROLE_FLAGS, defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(media.TrackFormat.FIELD_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(media.TrackFormat.FIELD_PEAK_BITRATE, defaults.peakBitrate);
                String codecs = bundle.getString(media.TrackFormat.FIELD_CODECS);
                builder.codecs = codecs == null ? defaults.codecs : codecs;
                metadata.MetadataEntries entries = (metadata.MetadataEntries) bundle.getParcelable(media.TrackFormat.FIELD_METADATA);
                builder.metadata = entries == null ? defaults.metadata : entries;
                String containerMimeType = bundle.getString(media.TrackFormat.FIELD_CONTAINER_MIME_TYPE);
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(media.TrackFormat.FIELD_SAMPLE_MIME_TYPE);
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(media.TrackFormat.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize);
                ArrayList<byte[]> initializationData = new ArrayList<>();
                int index = 0;
                // Initialization data is stored under numbered keys until the first missing one
                while (true) {
                    // Keys end in the index written in base 36, so entries 0, 9, 10 and 36 are
                    // read under the suffixes _0, _9, _a and _10. Reading stops at the first
                    // missing index, so an entry after a gap is never loaded.
                    byte[] byteArray = bundle.getByteArray(media.TrackFormat.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        builder.initializationData = initializationData;
                        // Unlike the other fields, DRM init data and projection data have no
                        // default here and stay null when absent.
                        builder.drmInitData = (drm.DrmData) bundle.getParcelable(media.TrackFormat.FIELD_DRM_INIT_DATA);
                        builder.subsampleOffsetUs = bundle.getLong(media.TrackFormat.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                        builder.width = bundle.getInt(media.TrackFormat.FIELD_WIDTH, defaults.width);
                        builder.height = bundle.getInt(media.TrackFormat.FIELD_HEIGHT, defaults.height);
                        builder.frameRate = bundle.getFloat(media.TrackFormat.FIELD_FRAME_RATE, defaults.frameRate);
                        builder.rotationDegrees = bundle.getInt(media.TrackFormat.FIELD_ROTATION_DEGREES, defaults.rotationDegrees);
                        builder.pixelWidthHeightRatio = bundle.getFloat(media.TrackFormat.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                        builder.projectionData = bundle.getByteArray(media.TrackFormat.FIELD_PROJECTION_DATA);
                        builder.stereoMode = bundle.getInt(media.TrackFormat.FIELD_STEREO_MODE, defaults.stereoMode);
                        Bundle colorBundle = bundle.getBundle(media.TrackFormat.FIELD_COLOR_INFO);
                        // Color info is set only when its nested bundle exists; otherwise the
                        // builder keeps its own value.
                        if (colorBundle != null) {
                            builder.colorInfo = (video.ColorSpec) video.ColorSpec.CREATOR.fromBundle(colorBundle);
                        }
                        builder.channelCount = bundle.getInt(media.TrackFormat.FIELD_CHANNEL_COUNT, defaults.channelCount);
                        builder.sampleRate = bundle.getInt(media.TrackFormat.FIELD_SAMPLE_RATE, defaults.sampleRate);
                        builder.pcmEncoding = bundle.getInt(media.TrackFormat.FIELD_PCM_ENCODING, defaults.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(media.TrackFormat.FIELD_ENCODER_DELAY, defaults.encoderDelay);
                        builder.encoderPadding = bundle.getInt(media.TrackFormat.FIELD_ENCODER_PADDING, defaults.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(media.TrackFormat.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                        builder.tileCountHorizontal = bundle.getInt(media.TrackFormat.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                        builder.tileCountVertical = bundle.getInt(media.TrackFormat.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                        builder.cryptoType = bundle.getInt(media.TrackFormat.FIELD_CRYPTO_TYPE, defaults.cryptoType);
                        return new media.TrackFormat(builder);
                    }
                    initializationData.add(byteArray);
                    index++;
                }
            }
            case 24: {
                String ratedKey = media.LikeRating.FIELD_RATED;
                // A missing rating type reads as -1, so only bundles that store type 0 pass this
                // check.
                checks.Checks.checkArgument(bundle.getInt(media.RatingBase.FIELD_RATING_TYPE, -1) == 0);
                media.LikeRating rating;
                // The liked flag is read only for rated bundles; an unrated bundle gives the
                // no-argument rating whatever liked holds.
                if (bundle.getBoolean(media.LikeRating.FIELD_RATED, false)) {
                    boolean liked = bundle.getBoolean(media.LikeRating.FIELD_LIKED, false);
                    rating = new media.LikeRating(liked);
                } else {
                    rating = new media.LikeRating();
                }
                return rating;
            }
            case 25: {
                String string = bundle.getString(media.MediaEntry.FIELD_MEDIA_ID, "");
                // getString with a default does not return null here, so a missing id yields the
                // default given above rather than failing.
                string.getClass();
                // Each nested bundle is optional. Absent ones become the UNSET or EMPTY constants,
                // except local configuration, which stays null.
                Bundle bundle1 = bundle.getBundle(media.MediaEntry.FIELD_LIVE_CONFIGURATION);
                media.LiveSettings liveSettings = bundle1 == null ? media.LiveSettings.UNSET : (media.LiveSettings) media.LiveSettings.CREATOR.fromBundle(bundle1);
                bundle1 = bundle.getBundle(media.MediaEntry.FIELD_MEDIA_METADATA);
                media.MediaDetails mediaDetails = bundle1 == null ? media.MediaDetails.EMPTY : (media.MediaDetails) media.MediaDetails.CREATOR.fromBundle(bundle1);
                bundle1 = bundle.getBundle(media.MediaEntry.FIELD_CLIPPING_PROPERTIES);
                // Clipping is decoded by ClippingSpec's creator and cast to ClippingSettings.
                media.ClippingSettings clippingSettings = bundle1 == null ? media.ClippingSettings.UNSET : (media.ClippingSettings) media.ClippingSpec.CREATOR.fromBundle(bundle1);
                bundle1 = bundle.getBundle(media.MediaEntry.FIELD_REQUEST_METADATA);
                media.RequestDetails requestDetails = bundle1 == null ? media.RequestDetails.EMPTY : (media.RequestDetails) media.RequestDetails.CREATOR.fromBundle(bundle1);
                bundle1 = bundle.getBundle(media.MediaEntry.FIELD_LOCAL_CONFIGURATION);
                media.LocalSettings localSettings = null;
                if (bundle1 != null) {
                    localSettings = (media.LocalSettings) media.LocalSettings.CREATOR.fromBundle(bundle1);
                }
                return new media.MediaEntry(string, clippingSettings, localSettings, liveSettings, mediaDetails, requestDetails);
            }
            case 26: {
                Uri uri = (Uri) bundle.getParcelable(media.AdsSettings.FIELD_AD_TAG_URI);
                // The ad tag URI is required; getClass throws NullPointerException when it is
                // absent.
                uri.getClass();
                return new media.AdsSettings(new ads.AdsSpec(uri));
            }
            case 27: {
                media.ClippingBuilder builder = new media.ClippingBuilder();
                media.ClippingSpec none = media.ClippingSpec.NONE;
                long startPositionMs = bundle.getLong(media.ClippingSpec.FIELD_START_POSITION_MS, none.startPositionMs);
                // Start must be zero or more, and end must be zero or more or exactly
                // Long.MIN_VALUE, so an end of -5 fails while Long.MIN_VALUE passes.
                checks.Checks.checkArgument(startPositionMs >= 0L);
                builder.startPositionMs = startPositionMs;
                long endPositionMs = bundle.getLong(media.ClippingSpec.FIELD_END_POSITION_MS, none.endPositionMs);
                checks.Checks.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                builder.endPositionMs = endPositionMs;
                builder.relativeToLiveWindow = bundle.getBoolean(media.ClippingSpec.FIELD_RELATIVE_TO_LIVE_WINDOW, none.relativeToLiveWindow);
                builder.relativeToDefaultPosition = bundle.getBoolean(media.ClippingSpec.FIELD_RELATIVE_TO_DEFAULT_POSITION, none.relativeToDefaultPosition);
                builder.startsAtKeyFrame = bundle.getBoolean(media.ClippingSpec.FIELD_STARTS_AT_KEY_FRAME, none.startsAtKeyFrame);
                return new media.ClippingSettings(builder);
            }
            case 28: {
                String scheme = bundle.getString(media.DrmSettings.FIELD_SCHEME);
                scheme.getClass();
                // The scheme is required and must parse as a UUID; a malformed string makes
                // UUID.fromString throw IllegalArgumentException.
                UUID uUID = UUID.fromString(scheme);
                Uri uri = (Uri) bundle.getParcelable(media.DrmSettings.FIELD_LICENSE_URI);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(media.DrmSettings.FIELD_LICENSE_REQUEST_HEADERS);
                // A missing header bundle is replaced by Bundle.EMPTY so that the identity test
                // below can pick the shared empty map without copying.
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                collect.RegularFrozenMap emptyHeaders = collect.RegularFrozenMap.EMPTY;
                collect.FrozenMap headers;
                if (headersBundle == emptyBundle) {
                    headers = emptyHeaders;
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            // Only entries readable as strings are kept; getString returns null
                            // for keys holding other types, which drops them.
                            if (value != null) {
                                hashMap.put(key, value);
                            }
                        }
                    }
                    // A header bundle that is present is copied into a HashMap and frozen; if it
                    // is present but empty, it still takes this path and yields an empty frozen
                    // map.
                    headers = collect.FrozenMap.copyOf(hashMap);
                }
                // The three flags default to false when absent.
                boolean multiSession = bundle.getBoolean(media.DrmSettings.FIELD_MULTI_SESSION, false);
                boolean playClearContentWithoutKey = bundle.getBoolean(media.DrmSettings.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(media.DrmSettings.FIELD_FORCE_DEFAULT_LICENSE_URI, false);
                ArrayList<Integer> arrayList = new ArrayList<Integer>();
                ArrayList<Integer> arrayList2 = bundle.getIntegerArrayList(media.DrmSettings.FIELD_FORCED_SESSION_TRACK_TYPES);
                // A missing track-type list becomes an empty list before freezing.
                collect.FrozenList trackTypes = collect.FrozenList.copyOf(arrayList2 != null ? arrayList2 : arrayList);
                byte[] keySetId = bundle.getByteArray(media.DrmSettings.FIELD_KEY_SET_ID);
                media.DrmBuilder builder = new media.DrmBuilder();
                builder.scheme = uUID;
                builder.licenseRequestHeaders = emptyHeaders;
                builder.forcedSessionTrackTypes = collect.RegularFrozenList.EMPTY;
                builder.licenseUri = uri;
                builder.licenseRequestHeaders = collect.FrozenMap.copyOf(headers);
                builder.multiSession = multiSession;
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                builder.playClearContentWithoutKey = playClearContentWithoutKey;
                builder.forcedSessionTrackTypes = collect.FrozenList.copyOf(trackTypes);
                // The key set id is copied so that the settings do not share the bundle's array;
                // an absent id stays null.
                builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new media.DrmSettings(builder);
            }
            default: {
                Object unset = media.LiveSettings.UNSET;
                media.LiveSettings defaults = media.LiveSettings.UNSET;
                // Each of the five live values falls back to the matching field of UNSET when its
                // key is absent.
                return new media.LiveSettings(bundle.getLong(media.LiveSettings.FIELD_TARGET_OFFSET_MS, defaults.targetOffsetMs), bundle.getLong(media.LiveSettings.FIELD_MIN_OFFSET_MS, defaults.minOffsetMs), bundle.getLong(media.LiveSettings.FIELD_MAX_OFFSET_MS, defaults.maxOffsetMs), bundle.getFloat(media.LiveSettings.FIELD_MIN_PLAYBACK_SPEED, defaults.minPlaybackSpeed), bundle.getFloat(media.LiveSettings.FIELD_MAX_PLAYBACK_SPEED, defaults.maxPlaybackSpeed));
            }
        }
    }

    /**
     * The argument's type depends on kind: a database for 10, a Throwable for 11 and 13, and a
     * Cursor for every other kind.
     */
    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        // Kinds 10 to 17 have their own branches; any other kind joins blobs.
        switch (n) {
            case 10: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                // Selects each transport context that has at least one event, once per context;
                // columns 1 to 3 of this query are the backend name, priority and extras that the
                // kind 14 branch reads.
                return (List) eventstore.EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CallbackDispatcher(14));
            }
            case 11: {
                Throwable cause = (Throwable) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                // This branch and kind 13 never return: they wrap the cause in a
                // SynchronizationException with a timeout message.
                throw new locking.SynchronizationException("Timed out while trying to open db.", cause);
            }
            case 12: {
                Cursor cursor = (Cursor) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                // Yields the first column of the first row, or 0 when the cursor is empty.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 13: {
                Throwable cause = (Throwable) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                throw new locking.SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            case 14: {
                Cursor cursor = (Cursor) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                ArrayList<Object> contexts = new ArrayList<>();
                // Each row becomes one transport context, in cursor order.
                while (cursor.moveToNext()) {
                    common.ContextBuilder builder = runtime.TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored integer priority is mapped back through PriorityMapping.
                    builder.setPriority(scheduling.PriorityMapping.valueOf(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with default flags; a null
                    // column stays null.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 15: {
                Cursor cursor = (Cursor) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                // Checks the row count without moving the cursor.
                return cursor.getCount() > 0;
            }
            case 16: {
                // Advances the cursor and reports whether a row was there.
                return ((Cursor) object).moveToNext();
            }
            case 17: {
                Cursor cursor = (Cursor) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                // Returns null rather than 0 for an empty cursor, so callers can tell a missing
                // row from a stored zero.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            default: {
                Cursor cursor = (Cursor) object;
                transport.Encoding encoding = eventstore.EventStore.DEFAULT_ENCODING;
                ArrayList<byte[]> chunks = new ArrayList<>();
                int totalLength = 0;
                // This first pass collects the blobs and sums their lengths so that the output can
                // be allocated once.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                // Join all blobs into a single array
                byte[] joined = new byte[totalLength];
                // Blobs are copied in cursor order at a running offset. Blobs of 3 and 5 bytes
                // give an 8-byte array with the second starting at offset 3, and an empty cursor
                // gives a zero-length array.
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = chunks.get(i);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            }
        }
    }

    /**
     * Failures reported to this listener are ignored.
     */
    @Override
    public final void onFailure(Exception exception) {
    }
}
