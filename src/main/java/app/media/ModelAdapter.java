/*
 * Gathers many unrelated callbacks behind one class whose integer kind picks, inside each method,
 * which work runs. That work includes rebuilding media, rating, timeline, track and
 * audio-attribute objects from Bundles, reading crash-report JSON into builders, and encoding
 * reports or envelopes to bytes. It also covers ranking codecs by name, finding extractor
 * constructors by reflection, and handling billing results. Instances nest: fromBundle kind 0
 * decodes its stream keys with a kind-1 adapter, kind 10 hands the bundle to a rating-type
 * CREATOR, and parse kind 1 reads frame arrays with a kind-3 adapter. Each instance holds only its
 * final kind, while store writes a static ad slot and the static helpers pass purchases to the ad
 * manager.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.play_billing.g3_2;

import common.CrashReport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

// The kind selects which of the bundled behaviours each method performs.
public final class ModelAdapter implements BundleCreator, playerutil.FlagsEvent, playerutil.Action, sessions.SessionConsumer, extraction.ConstructorSource, transform.ByteTransformer, codec.CodecScorer, playerutil.ListenerEvent, reportjson.JsonObjectReader, adloading.AdReceiver, tasks.TaskContinuation, tasks.SuccessStep, callbacks.CompletionHandler, billing.testing.ResultListener {
    /**
     * Fixed at construction and read by every method that switches. The same number means
     * different work in different methods: 0 is the build-id reader in parse but the local-config
     * builder in fromBundle. Any value a method does not list falls to that method's default
     * branch.
     */
    public final int kind;

    public ModelAdapter(int kind) {
        this.kind = kind;
    }

    public static void logFailure(billing.testing.BillingFailure failure) {
        // Formats the failure as code, colon, message, so code 3 with message "timeout" is logged
        // as "3: timeout" at warning level under the tag "fail".
        String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(failure.code), failure.message}, 2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "format(...)");
        Log.w("fail", message);
    }

    public static void handlePurchases(billing.testing.ResponseCode billingResult, List purchases) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only response code 0 with a non-null list goes on; any other code, or a null list,
        // returns without touching purchases. A null element in the list makes checkNotNull throw
        // before processPurchase sees it.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(purchase);
                ads.AdManager.processPurchase(purchase);
            }
        }
    }

    @Override
    public void perform() {
    }

    @Override
    public void accept(Object obj) {
        ((sessions.SessionEventTarget) obj).dispatch();
    }

    @Override
    public Object apply(Object obj) {
        // Kind 5 serialises a crash report; every other kind encodes a message envelope.
        switch (this.kind) {
            case 5:
                CrashReport report = (CrashReport) obj;
                // Calling getClass() throws NullPointerException when the instance is null; the
                // returned class is not used.
                reporting.ReportTransform.INSTANCE.getClass();
                // The report becomes JSON text first and then that text's UTF-8 bytes.
                return reportjson.ReportJson.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
            default:
                messaging.MessageEnvelope content = (messaging.MessageEnvelope) obj;
                // The same getClass() idiom makes a null envelope or encoder throw
                // NullPointerException before any bytes are written.
                content.getClass();
                dw0 encoder = envelopes.EnvelopeEncoding.encoder;
                encoder.getClass();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // An IOException from the encoder is swallowed, so the caller gets whatever bytes
                // were written before the failure, which may be an empty array.
                try {
                    encoder.encode(content, outputStream);
                } catch (IOException ignored) {
                }
                return outputStream.toByteArray();
        }
    }

    @Override
    public void invokeWithFlags(Object obj, playerutil.Flags flags) {
        analytics.AnalyticsObserver observer = (analytics.AnalyticsObserver) obj;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Each kind reads one JSON object: 0 builds a build id, 1 a thread, 2 a binary image, and
        // 3 or any other kind a single stack frame.
        switch (this.kind) {
            case 0:
                envelopes.BuildIdBuilder buildIdBuilder = new envelopes.BuildIdBuilder();
                jsonReader.beginObject();
                // Fields may arrive in any order. Names not listed go to skipValue, which consumes
                // the whole value, including nested objects or arrays, so the loop stays aligned
                // on the next name.
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    fieldName.getClass();
                    switch (fieldName) {
                        case "buildId":
                            String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                // The thrown message names the field, so a null buildId can be
                                // told apart from a null arch or libraryName.
                                throw new NullPointerException("Null buildId");
                            }
                            buildIdBuilder.buildId = buildId;
                            break;
                        case "arch":
                            String arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            buildIdBuilder.arch = arch;
                            break;
                        case "libraryName":
                            String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            buildIdBuilder.libraryName = libraryName;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return buildIdBuilder.build();
            case 1:
                common.ThreadInfoBuilder threadBuilder = new common.ThreadInfoBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String threadField = jsonReader.nextName();
                    threadField.getClass();
                    switch (threadField) {
                        case "frames":
                            // Each element of the frames array is read by a kind-3 adapter, which
                            // calls readFrame, so a thread object holds a list of frame objects.
                            List frames = reportjson.ReportJson.readArray(jsonReader, new ModelAdapter(3));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            threadBuilder.frames = frames;
                            break;
                        case "name":
                            String threadName = jsonReader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            threadBuilder.name = threadName;
                            break;
                        case "importance":
                            threadBuilder.importance = jsonReader.nextInt();
                            // Bit 1 of setFlags records that importance was read, because the int
                            // field alone cannot show whether 0 came from the input or is its
                            // default.
                            threadBuilder.setFlags |= 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return threadBuilder.build();
            case 2:
                common.BinaryImageBuilder imageBuilder = new common.BinaryImageBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String imageField = jsonReader.nextName();
                    imageField.getClass();
                    switch (imageField) {
                        case "baseAddress":
                            imageBuilder.baseAddress = jsonReader.nextLong();
                            // baseAddress sets bit 1 and size sets bit 2, so an object carrying
                            // both leaves setFlags at 3, and one carrying only size leaves it at
                            // 2.
                            imageBuilder.setFlags |= 1;
                            break;
                        case "name":
                            String imageName = jsonReader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            imageBuilder.name = imageName;
                            break;
                        case "uuid":
                            // Input that is not valid Base64 throws IllegalArgumentException. The decoded
                            // bytes become a string using CrashReport.UTF8.
                            byte[] uuidBytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                            imageBuilder.uuid = new String(uuidBytes, CrashReport.UTF8);
                            break;
                        case "size":
                            imageBuilder.size = jsonReader.nextLong();
                            imageBuilder.setFlags |= 2;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return imageBuilder.build();
            case 3:
                // Kind 3 and the default branch both delegate to readFrame, so an unlisted kind
                // parses a frame instead of failing.
                return reportjson.ReportJson.readFrame(jsonReader);
            default:
                return reportjson.ReportJson.readFrame(jsonReader);
        }
    }

    @Override
    public void store(xp ad) {
        // Overwrites a static slot, so the latest ad received by any instance replaces the
        // previous one for every reader of AdState.
        adstate.AdState.lastAd = ad;
    }

    @Override
    public int score(Object obj) {
        switch (this.kind) {
            // Ranks a codec by name. Names starting "OMX.google" or "c2.android" score 1, and the
            // exact name "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only when sdkVersion is below 26.
            // Everything else scores 0, so that MTK name scores -1 on SDK 25 but 0 on SDK 26.
            case 27:
                codec.CodecInfo codecInfo = (codec.CodecInfo) obj;
                Pattern pattern = codec.CodecSelector.namePattern;
                String name = codecInfo.name;
                return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (playerutil.Platform.sdkVersion < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            default:
                // Other kinds give 1 only for "OMX.google" names, so a "c2.android" name scores 0
                // here.
                codec.CodecInfo info = (codec.CodecInfo) obj;
                Pattern selectorPattern = codec.CodecSelector.namePattern;
                return info.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public void deliver(billing.testing.ResponseCode billingResult, List purchases) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Unlike handlePurchases, a null purchase list throws here instead of being ignored, and
        // any response code other than 0 returns before the loop.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (billingResult.responseCode != 0) {
            return;
        }
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // A purchase is passed on only if purchaseState is not 4 and acknowledged is
            // explicitly false. Absent keys default to state 1 and acknowledged true, so a
            // purchase without an acknowledged key is skipped. State 1 with acknowledged false
            // goes to processPurchase; state 4 never does.
            if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
                ads.AdManager.processPurchase(purchase);
            }
        }
    }

    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        // Both stay null unless their nested bundle is present; they are declared before the
        // switch because kind 0 fills adsConfig and kind 15 fills liveSettings.
        LiveSettings liveSettings = null;
        AdsConfig adsConfig = null;
        // Kinds 5, 11 and 12 clear this when the stored rating type is not theirs, and the result
        // is handed to checkArgument.
        boolean typeMatches = true;
        switch (this.kind) {
            case 0:
                // Kind 0 rebuilds a local playback config; the DRM and ads parts are optional and
                // stay null when their nested bundles are absent.
                Bundle drmBundle = bundle.getBundle(LocalConfig.KEY_DRM_CONFIG);
                DrmConfig drmConfig = drmBundle == null ? null : (DrmConfig) DrmConfig.CREATOR.fromBundle(drmBundle);
                Bundle adsBundle = bundle.getBundle(LocalConfig.KEY_ADS_CONFIG);
                if (adsBundle != null) {
                    adsConfig = (AdsConfig) AdsConfig.CREATOR.fromBundle(adsBundle);
                }
                ArrayList streamKeyList = bundle.getParcelableArrayList(LocalConfig.KEY_STREAM_KEYS);
                // Each stream-key bundle is decoded by a kind-1 adapter. A missing list becomes
                // the shared EMPTY list rather than null, and subtitles follow the same rule with
                // the SubtitleConfig creator.
                collect.ArrayBackedList streamKeys = streamKeyList == null ? collect.ArrayBackedList.EMPTY : bundling.BundleListUtil.fromBundleList(new ModelAdapter(1), streamKeyList);
                ArrayList subtitleList = bundle.getParcelableArrayList(LocalConfig.KEY_SUBTITLES);
                collect.ArrayBackedList subtitles = subtitleList == null ? collect.ArrayBackedList.EMPTY : bundling.BundleListUtil.fromBundleList(SubtitleConfig.CREATOR, subtitleList);
                Uri mediaUri = (Uri) bundle.getParcelable(LocalConfig.KEY_URI);
                // The URI is required, because getClass() throws NullPointerException when it is
                // absent; the MIME type and custom cache key may be null.
                mediaUri.getClass();
                return new LocalConfig(mediaUri, bundle.getString(LocalConfig.KEY_MIME_TYPE), drmConfig, adsConfig, streamKeys, bundle.getString(LocalConfig.KEY_CUSTOM_CACHE_KEY), subtitles, null);
            case 1:
                // Period, group and stream index each default to 0 when their key is missing.
                return new streams.StreamKeyInfo(bundle.getInt(streams.StreamKeyInfo.KEY_PERIOD_INDEX, 0), bundle.getInt(streams.StreamKeyInfo.KEY_GROUP_INDEX, 0), bundle.getInt(streams.StreamKeyInfo.KEY_STREAM_INDEX, 0));
            case 2:
                RequestMetadata emptyMetadata = RequestMetadata.EMPTY;
                // The URI, search query and extras are copied into a holder, each null when
                // absent, and the holder then seeds the new RequestMetadata.
                holders.ValueHolder holder = new holders.ValueHolder(27);
                holder.uri = (Uri) bundle.getParcelable(RequestMetadata.KEY_MEDIA_URI);
                holder.text = bundle.getString(RequestMetadata.KEY_SEARCH_QUERY);
                holder.extras = bundle.getBundle(RequestMetadata.KEY_EXTRAS);
                return new RequestMetadata(holder);
            case 3:
                Uri subtitleUri = (Uri) bundle.getParcelable(SubtitleConfig.KEY_URI);
                // The subtitle URI is mandatory through getClass(). Selection and role flags
                // default to 0, and the MIME type, language, label and id to null.
                subtitleUri.getClass();
                String mimeType = bundle.getString(SubtitleConfig.KEY_MIME_TYPE);
                String language = bundle.getString(SubtitleConfig.KEY_LANGUAGE);
                int selectionFlags = bundle.getInt(SubtitleConfig.KEY_SELECTION_FLAGS, 0);
                int roleFlags = bundle.getInt(SubtitleConfig.KEY_ROLE_FLAGS, 0);
                String label = bundle.getString(SubtitleConfig.KEY_LABEL);
                String id = bundle.getString(SubtitleConfig.KEY_ID);
                SubtitleConfigBuilder subtitleBuilder = new SubtitleConfigBuilder();
                subtitleBuilder.uri = subtitleUri;
                subtitleBuilder.mimeType = mimeType;
                subtitleBuilder.language = language;
                subtitleBuilder.selectionFlags = selectionFlags;
                subtitleBuilder.roleFlags = roleFlags;
                subtitleBuilder.label = label;
                subtitleBuilder.id = id;
                return new SubtitleConfig(subtitleBuilder);
            case 4:
                // Kind 4 rebuilds a metadata record; text fields come back as CharSequence and
                // stay null when their keys are missing.
                MetadataBuilder metadataBuilder = new MetadataBuilder();
                metadataBuilder.title = bundle.getCharSequence(MetadataRecord.KEY_TITLE);
                metadataBuilder.artist = bundle.getCharSequence(MetadataRecord.KEY_ARTIST);
                metadataBuilder.albumTitle = bundle.getCharSequence(MetadataRecord.KEY_ALBUM_TITLE);
                metadataBuilder.albumArtist = bundle.getCharSequence(MetadataRecord.KEY_ALBUM_ARTIST);
                metadataBuilder.displayTitle = bundle.getCharSequence(MetadataRecord.KEY_DISPLAY_TITLE);
                metadataBuilder.subtitle = bundle.getCharSequence(MetadataRecord.KEY_SUBTITLE);
                metadataBuilder.description = bundle.getCharSequence(MetadataRecord.KEY_DESCRIPTION);
                byte[] artworkData = bundle.getByteArray(MetadataRecord.KEY_ARTWORK_DATA);
                String artworkTypeKey = MetadataRecord.KEY_ARTWORK_DATA_TYPE;
                // containsKey keeps a missing type as null, because getInt would return 0 and make
                // an absent type look like a real one.
                Integer artworkDataType = bundle.containsKey(artworkTypeKey) ? Integer.valueOf(bundle.getInt(artworkTypeKey)) : null;
                // The artwork bytes are cloned so the builder does not share the array held by the
                // bundle.
                metadataBuilder.artworkData = artworkData == null ? null : (byte[]) artworkData.clone();
                metadataBuilder.artworkDataType = artworkDataType;
                metadataBuilder.artworkUri = (Uri) bundle.getParcelable(MetadataRecord.KEY_ARTWORK_URI);
                metadataBuilder.writer = bundle.getCharSequence(MetadataRecord.KEY_WRITER);
                metadataBuilder.composer = bundle.getCharSequence(MetadataRecord.KEY_COMPOSER);
                metadataBuilder.conductor = bundle.getCharSequence(MetadataRecord.KEY_CONDUCTOR);
                metadataBuilder.genre = bundle.getCharSequence(MetadataRecord.KEY_GENRE);
                metadataBuilder.compilation = bundle.getCharSequence(MetadataRecord.KEY_COMPILATION);
                metadataBuilder.station = bundle.getCharSequence(MetadataRecord.KEY_STATION);
                metadataBuilder.extras = bundle.getBundle(MetadataRecord.KEY_EXTRAS);
                String userRatingKey = MetadataRecord.KEY_USER_RATING;
                // Nested rating bundles are decoded by RatingValue.CREATOR. A key that is present
                // but holds no bundle leaves the rating unset.
                if (bundle.containsKey(userRatingKey)) {
                    Bundle userRatingBundle = bundle.getBundle(userRatingKey);
                    if (userRatingBundle != null) {
                        metadataBuilder.userRating = (RatingValue) RatingValue.CREATOR.fromBundle(userRatingBundle);
                    }
                }
                String overallRatingKey = MetadataRecord.KEY_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    Bundle overallRatingBundle = bundle.getBundle(overallRatingKey);
                    if (overallRatingBundle != null) {
                        metadataBuilder.overallRating = (RatingValue) RatingValue.CREATOR.fromBundle(overallRatingBundle);
                    }
                }
                String trackNumberKey = MetadataRecord.KEY_TRACK_NUMBER;
                // Each numeric and boolean field is set only when its key exists, so an absent
                // value stays null instead of becoming 0 or false. A bundle holding only the
                // recording-year key fills recordingYear and leaves month and day null.
                if (bundle.containsKey(trackNumberKey)) {
                    metadataBuilder.trackNumber = Integer.valueOf(bundle.getInt(trackNumberKey));
                }
                String totalTrackCountKey = MetadataRecord.KEY_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    metadataBuilder.totalTrackCount = Integer.valueOf(bundle.getInt(totalTrackCountKey));
                }
                String folderTypeKey = MetadataRecord.KEY_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    metadataBuilder.folderType = Integer.valueOf(bundle.getInt(folderTypeKey));
                }
                String browsableKey = MetadataRecord.KEY_IS_BROWSABLE;
                if (bundle.containsKey(browsableKey)) {
                    metadataBuilder.isBrowsable = Boolean.valueOf(bundle.getBoolean(browsableKey));
                }
                String playableKey = MetadataRecord.KEY_IS_PLAYABLE;
                if (bundle.containsKey(playableKey)) {
                    metadataBuilder.isPlayable = Boolean.valueOf(bundle.getBoolean(playableKey));
                }
                String recordingYearKey = MetadataRecord.KEY_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    metadataBuilder.recordingYear = Integer.valueOf(bundle.getInt(recordingYearKey));
                }
                String recordingMonthKey = MetadataRecord.KEY_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    metadataBuilder.recordingMonth = Integer.valueOf(bundle.getInt(recordingMonthKey));
                }
                String recordingDayKey = MetadataRecord.KEY_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    metadataBuilder.recordingDay = Integer.valueOf(bundle.getInt(recordingDayKey));
                }
                String releaseYearKey = MetadataRecord.KEY_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    metadataBuilder.releaseYear = Integer.valueOf(bundle.getInt(releaseYearKey));
                }
                String releaseMonthKey = MetadataRecord.KEY_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    metadataBuilder.releaseMonth = Integer.valueOf(bundle.getInt(releaseMonthKey));
                }
                String releaseDayKey = MetadataRecord.KEY_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    metadataBuilder.releaseDay = Integer.valueOf(bundle.getInt(releaseDayKey));
                }
                String discNumberKey = MetadataRecord.KEY_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    metadataBuilder.discNumber = Integer.valueOf(bundle.getInt(discNumberKey));
                }
                String totalDiscCountKey = MetadataRecord.KEY_TOTAL_DISC_COUNT;
                if (bundle.containsKey(totalDiscCountKey)) {
                    metadataBuilder.totalDiscCount = Integer.valueOf(bundle.getInt(totalDiscCountKey));
                }
                String mediaTypeKey = MetadataRecord.KEY_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    metadataBuilder.mediaType = Integer.valueOf(bundle.getInt(mediaTypeKey));
                }
                return new MetadataRecord(metadataBuilder);
            case 5:
                String percentKey = PercentScore.KEY_PERCENT;
                // Kind 5 accepts only rating type 1; a missing type reads as -1 and fails the
                // check as well.
                if (bundle.getInt(RatingValue.KEY_RATING_TYPE, -1) != 1) {
                    typeMatches = false;
                }
                common.Checks.checkArgument(typeMatches);
                float percent = bundle.getFloat(PercentScore.KEY_PERCENT, -1.0f);
                // A missing percent, or a stored -1.0, builds the unrated form; a stored 42.5
                // builds a percent score of 42.5.
                return percent == -1.0f ? new PercentScore() : new PercentScore(percent);
            case 10:
                // Kind 10 picks the concrete creator by stored rating type: 0 heart, 1 percent, 2
                // star, 3 thumb. Any other value, including -1 from a missing key, throws
                // IllegalArgumentException.
                int ratingType = bundle.getInt(RatingValue.KEY_RATING_TYPE, -1);
                BundleConvertible rating;
                if (ratingType != 0) {
                    ModelAdapter ratingCreator;
                    if (ratingType == 1) {
                        ratingCreator = PercentScore.CREATOR;
                    } else if (ratingType == 2) {
                        ratingCreator = StarScore.CREATOR;
                    } else if (ratingType == 3) {
                        ratingCreator = ThumbScore.CREATOR;
                    } else {
                        throw new IllegalArgumentException(common.Strings.concat("Unknown RatingType: ", ratingType));
                    }
                    // The whole bundle is passed on, so the chosen creator reads both the type key
                    // and its own fields from it.
                    rating = ratingCreator.fromBundle(bundle);
                } else {
                    rating = HeartScore.CREATOR.fromBundle(bundle);
                }
                return (RatingValue) rating;
            case 11:
                String maxStarsKey = StarScore.KEY_MAX_STARS;
                // Kind 11 needs rating type 2. Maximum stars default to 5, and a missing or -1.0
                // rating builds an unrated score, so a bundle with only the type key yields new
                // StarScore(5).
                if (bundle.getInt(RatingValue.KEY_RATING_TYPE, -1) != 2) {
                    typeMatches = false;
                }
                common.Checks.checkArgument(typeMatches);
                int maxStars = bundle.getInt(StarScore.KEY_MAX_STARS, 5);
                float starRating = bundle.getFloat(StarScore.KEY_STAR_RATING, -1.0f);
                return starRating == -1.0f ? new StarScore(maxStars) : new StarScore(maxStars, starRating);
            case 12:
                String isRatedKey = ThumbScore.KEY_IS_RATED;
                if (bundle.getInt(RatingValue.KEY_RATING_TYPE, -1) != 3) {
                    typeMatches = false;
                }
                common.Checks.checkArgument(typeMatches);
                // Kind 12 needs rating type 3, and the thumbs-up key is read only when isRated is
                // true; otherwise an unrated score is built.
                return bundle.getBoolean(ThumbScore.KEY_IS_RATED, false) ? new ThumbScore(bundle.getBoolean(ThumbScore.KEY_IS_THUMBS_UP, false)) : new ThumbScore();
            case 14:
                // Kind 14 rebuilds a period. The duration defaults to -9223372036854775807 when
                // absent, the position in the window to 0, and the ad state to NONE.
                int windowIndex = bundle.getInt(PeriodInfo.KEY_WINDOW_INDEX, 0);
                long durationUs = bundle.getLong(PeriodInfo.KEY_DURATION_US, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(PeriodInfo.KEY_POSITION_IN_WINDOW_US, 0L);
                boolean periodPlaceholder = bundle.getBoolean(PeriodInfo.KEY_IS_PLACEHOLDER, false);
                Bundle adStateBundle = bundle.getBundle(PeriodInfo.KEY_AD_STATE);
                adplayback.AdScheduleState adState = adStateBundle != null ? (adplayback.AdScheduleState) adplayback.AdScheduleState.CREATOR.fromBundle(adStateBundle) : adplayback.AdScheduleState.NONE;
                PeriodInfo period = new PeriodInfo();
                // The first two arguments are null because the bundle carries no values for them.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, periodPlaceholder);
                return period;
            case 15:
                // Kind 15 rebuilds a window. A missing media entry becomes MediaEntry.EMPTY, and
                // all three time fields default to -9223372036854775807, the same constant as the
                // duration.
                Bundle entryBundle = bundle.getBundle(WindowInfo.KEY_MEDIA_ENTRY);
                MediaEntry entry = entryBundle == null ? MediaEntry.EMPTY : (MediaEntry) MediaEntry.CREATOR.fromBundle(entryBundle);
                long presentationStartTimeMs = bundle.getLong(WindowInfo.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(WindowInfo.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
                long elapsedRealtimeOffsetMs = bundle.getLong(WindowInfo.KEY_ELAPSED_REALTIME_OFFSET_MS, -9223372036854775807L);
                boolean seekable = bundle.getBoolean(WindowInfo.KEY_IS_SEEKABLE, false);
                boolean dynamic = bundle.getBoolean(WindowInfo.KEY_IS_DYNAMIC, false);
                Bundle liveBundle = bundle.getBundle(WindowInfo.KEY_LIVE_SETTINGS);
                if (liveBundle != null) {
                    liveSettings = (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle);
                }
                boolean windowPlaceholder = bundle.getBoolean(WindowInfo.KEY_IS_PLACEHOLDER, false);
                long defaultPositionUs = bundle.getLong(WindowInfo.KEY_DEFAULT_POSITION_US, 0L);
                long windowDurationUs = bundle.getLong(WindowInfo.KEY_DURATION_US, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(WindowInfo.KEY_FIRST_PERIOD_INDEX, 0);
                int lastPeriodIndex = bundle.getInt(WindowInfo.KEY_LAST_PERIOD_INDEX, 0);
                long positionInFirstPeriodUs = bundle.getLong(WindowInfo.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                WindowInfo window = new WindowInfo();
                // The window always gets SINGLE_WINDOW_UID and a null third argument. The
                // placeholder flag is not a parameter of set, so it is assigned afterwards.
                window.set(WindowInfo.SINGLE_WINDOW_UID, entry, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeOffsetMs, seekable, dynamic, liveSettings, defaultPositionUs, windowDurationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                window.isPlaceholder = windowPlaceholder;
                return window;
            case 17:
                String groupKey = TrackGroupSelection.KEY_GROUP;
                Bundle groupBundle = bundle.getBundle(TrackGroupSelection.KEY_GROUP);
                // The group bundle is mandatory through getClass(), and the decoded group's length
                // sizes the default arrays.
                groupBundle.getClass();
                tracks.TrackGroupInfo group = (tracks.TrackGroupInfo) tracks.TrackGroupInfo.CREATOR.fromBundle(groupBundle);
                int[] supportArray = bundle.getIntArray(TrackGroupSelection.KEY_TRACK_SUPPORT);
                int[] emptySupport = new int[group.length];
                // Missing support or selection arrays become all-zero or all-false arrays of
                // group.length, so a group of 3 gets {0,0,0} and {false,false,false}.
                if (supportArray == null) {
                    supportArray = emptySupport;
                }
                boolean[] selectedArray = bundle.getBooleanArray(TrackGroupSelection.KEY_TRACK_SELECTED);
                boolean[] emptySelected = new boolean[group.length];
                if (selectedArray == null) {
                    selectedArray = emptySelected;
                }
                boolean adaptive = bundle.getBoolean(TrackGroupSelection.KEY_ADAPTIVE, false);
                return new TrackGroupSelection(group, adaptive, supportArray, selectedArray);
            default:
                // Any other kind builds audio attributes. Each field is copied only when its key
                // exists; otherwise the builder keeps its own value.
                attributes.AttributesBuilder attributesBuilder = new attributes.AttributesBuilder(2);
                String contentTypeKey = audio.AudioAttrs.KEY_CONTENT_TYPE;
                if (bundle.containsKey(contentTypeKey)) {
                    attributesBuilder.contentType = bundle.getInt(contentTypeKey);
                }
                String flagsKey = audio.AudioAttrs.KEY_FLAGS;
                if (bundle.containsKey(flagsKey)) {
                    attributesBuilder.flags = bundle.getInt(flagsKey);
                }
                String usageKey = audio.AudioAttrs.KEY_USAGE;
                if (bundle.containsKey(usageKey)) {
                    attributesBuilder.usage = bundle.getInt(usageKey);
                }
                String capturePolicyKey = audio.AudioAttrs.KEY_CAPTURE_POLICY;
                if (bundle.containsKey(capturePolicyKey)) {
                    attributesBuilder.capturePolicy = bundle.getInt(capturePolicyKey);
                }
                String spatializationKey = audio.AudioAttrs.KEY_SPATIALIZATION;
                if (bundle.containsKey(spatializationKey)) {
                    attributesBuilder.spatialization = bundle.getInt(spatializationKey);
                }
                return attributesBuilder.build();
        }
    }

    @Override
    public tasks.TaskResult thenTask(Object obj) {
        results.OperationResult result = (results.OperationResult) obj;
        return g3_2.forResult(null);
    }

    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Kind 24 first calls the static isAvailable on a library class loaded by name. Only when
        // that returns Boolean.TRUE does it return the extractor's constructor taking an int;
        // otherwise it returns null. Boolean.TRUE.equals also treats a null result as unavailable.
        // Other kinds return the no-argument constructor of a second extractor class, and a class
        // absent at runtime throws ClassNotFoundException to the caller.
        switch (this.kind) {
            case 24:
                int[] typeOrder = extraction.ExtractorRegistry.FILE_TYPE_ORDER;
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(extraction.ContainerExtractor.class).getConstructor(int.class)
                        : null;
            default:
                int[] fallbackOrder = extraction.ExtractorRegistry.FILE_TYPE_ORDER;
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(extraction.ContainerExtractor.class).getConstructor();
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((analytics.AnalyticsObserver) obj).getClass();
                return;
            default:
                ((analytics.AnalyticsObserver) obj).getClass();
                return;
        }
    }

    @Override
    public Object resolve(tasks.WorkItem item) {
        // Kind 6 returns the boxed integer 403 and every other kind returns -1, whatever the work
        // item.
        switch (this.kind) {
            case 6:
                Object status = envelopes.StatusHolder.DEFAULT;
                return 403;
            default:
                Object fallbackStatus = envelopes.StatusHolder.DEFAULT;
                return -1;
        }
    }

    public ModelAdapter(analytics.EventContext context, MediaFormat format, decoding.DecoderEvaluation evaluation, int kind) {
        this.kind = kind;
    }
}
