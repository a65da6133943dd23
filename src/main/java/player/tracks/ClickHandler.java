/*
 * Single click listener whose action code picks one of three jobs. Action 0 applies a track
 * override to the player and closes the track dialog. Action 1 starts audio extraction from a file
 * into a fixed download folder. Any other code checks a typed link and requests video qualities
 * from the API. The constructor stores an owner and three arguments whose meaning depends on the
 * action, and each branch casts them to the types it needs.
 */
package player.tracks;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import api.RetrofitProvider;
import api.VideoApiService;
import app.browser.VideoResponseCallback;
import app.download3.ExtractAudioJob;
import app.download3.VideoUtilsKt;
import app.media.MediaPlayer;
import app.media.MediaPlayerImpl;
import app.ui.DialogHelper;
import com.bumptech.glide.EventLogger;
import com.google.common.collect.ImmutableList;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.downloadSupport.DownloadSupport;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import convert.ConvertDialogViews;
import player.selection.TrackOverride;
import player.selection.TrackParameters;
import player.selection.TrackParametersBuilder;
import player.source.TrackSet;
import coroutines.core.Bridge;
import kotlin.text.StringsKt;
import ui.adapters.MediaAdapter;
import ui.binding.LinkInputBinding;
import app.network.NetworkUtils;

import java.io.File;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; owner, arg1, arg2 and arg3 must have the types that branch
     * casts them to, or the cast throws ClassCastException.
     */
    public final int action;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ClickHandler(Object  owner, Object arg1, Object arg2, Object arg3, int action) {
        this.action = action;
        this.owner  = owner;
        this.arg1   = arg1;
        this.arg2   = arg2;
        this.arg3   = arg3;
    }

    @Override
    public final void onClick(View view) {
        Call call = null;
        switch(this.action) {
            case 0: {
                TrackSelectionAdapter adapter = (TrackSelectionAdapter)this.owner;
                MediaPlayer player = (MediaPlayer)this.arg1;
                TrackSet trackGroup = (TrackSet)this.arg2;
                TrackInfo info = (TrackInfo)this.arg3;
                MediaPlayerImpl playerImpl = (MediaPlayerImpl)player;
                // All of this branch, including dismissing the dialog, runs only when
                // isAtLeastApi(29) returns true; otherwise the click does nothing.
                if (playerImpl.isAtLeastApi(29)) {
                    TrackParameters parameters = playerImpl.getTrackParameters();
                    TrackParametersBuilder parametersBuilder;
                    // Copies the current parameters, adds an override for the clicked group that
                    // holds only this track's index, sets the track type from the group, then
                    // writes the result back to the player.
                    parametersBuilder = new TrackParametersBuilder(parameters);
                    parametersBuilder.addOverride(new TrackOverride(trackGroup, ImmutableList.of(info.trackIndex)));
                    parametersBuilder.setTrackType(info.group.trackGroup.type);
                    parameters = parametersBuilder.build();
                    playerImpl.setTrackParameters(parameters);

                    // Only kind 0 reports the choice to the listener, with code 1 and the track
                    // label; other kinds just apply the override.
                    TrackSelectionSubAdapter subAdapter = (TrackSelectionSubAdapter)adapter;
                    switch(subAdapter.kind) {
                        case 0:
                            subAdapter.owner.listener.onTrackSelected(1, info.label);
                            break;
                        default:
                            break;
                    }

                    adapter.host.dialog.dismiss();
                }

                return;
            }

            case 1: {
                ConvertDialogViews binding = (ConvertDialogViews) this.owner;
                Dialog dialogConvert = (Dialog) this.arg1;
                Context context = (Activity) this.arg2;
                File file = (File) this.arg3;

                String extension;
                // Assumes a radio button in formatGroup is checked, since the view found for that
                // id is used without a null check.
                int selectedId = binding.formatGroup.getCheckedRadioButtonId();
                RadioButton radioButton = dialogConvert.findViewById(selectedId);
                String selectedOption = radioButton.getText().toString();

                // Only the labels "mp3" and "wav" are told apart; any other label falls back to
                // ".mp3".
                if (selectedOption.equals("mp3")) {
                    extension = ".mp3";
                } else if (selectedOption.equals("wav")) {
                    extension = ".wav";
                } else {
                    extension = ".mp3";
                }

                // Switches the dialog from the name form to the extracting view before the
                // existence check or the job runs.
                binding.nameLayout.setVisibility(View.GONE);
                binding.extractingLayout.setVisibility(View.VISIBLE);
                String fileName = file.getName();
                String path = file.getPath();
                EventLogger.logEvent("V4036_".concat("ExtractedMediaTotal"));

                String saveDirPath = "/storage/emulated/0/Download/" + context.getPackageName() + "/"
                        + context.getPackageName() + "_Extracted" + "/";

                File saveFolder = new File(saveDirPath);
                // Creates the whole folder chain when it is missing, so the job has a target
                // directory.
                if (!saveFolder.exists()) saveFolder.mkdirs();

                Log.d("frjn4fgn", extension);
                // Drops the last four characters, which assumes a dot plus a three-letter
                // extension: "clip.mp4" gives "clip" and then "clip.mp3". A name shorter than four
                // characters makes substring throw.
                String convFileName = fileName.substring(0, fileName.length() - 4);
                String convFilePath = saveDirPath + "/" + convFileName + extension;
                // The existence check uses the target path with all spaces removed, while the job
                // gets convFilePath with its spaces kept; "my clip.mp4" is checked as
                // ".../myclip.mp3".
                boolean exist = (new File(StringsKt.replace(convFilePath, " ", "", false))).exists();

                // An existing output only shows a toast and closes the dialog, and no extraction
                // starts.
                if (exist)
                {
                    String alreadyExist = context.getResources().getString(R.string.AlreadyExist);
                    VideoUtilsKt.showToast(context, alreadyExist);
                    dialogConvert.dismiss();
                } else {
                    // Runs ExtractAudioJob in a new scope on the IO dispatcher, passing the source
                    // path, folder, original name, extension, dialog and target path computed
                    // above.
                    Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null,
                            new ExtractAudioJob(
                                    context,
                                    path,
                                    saveDirPath,
                                    fileName,
                                    extension,
                                    dialogConvert,
                                    convFilePath,
                                    null), 3);
                }

                return;
            }

            // Every action code other than 0 and 1 lands here.
            default: {
                LinkInputBinding linkBinding = (LinkInputBinding) this.owner;
                Activity activity = (Activity)this.arg1;
                Dialog dialog = (Dialog)this.arg2;
                MediaAdapter mediaAdapter = (MediaAdapter)this.arg3;
                // Stops the pulse animation and resets the view's scale to 1, so it is not left at
                // a mid-pulse size.
                AnimatorSet pulseAnimator = VideoUtilsKt.pulseAnimator;
                if (pulseAnimator != null) {
                    pulseAnimator.cancel();
                }
                linkBinding.pulseView.setScaleX(1.0F);
                linkBinding.pulseView.setScaleY(1.0F);
                String url = linkBinding.linkInput.getText().toString();

                String message;
                if (url.length() == 0) {
                    message = activity.getResources().getString(R.string.no_link);
                } else if (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false)) {
                    // When offline, shows the no-internet dialog and returns without a toast; the
                    // link dialog stays open.
                    if (!NetworkUtils.isOnline(activity)) {
                        DialogHelper.showNoInternetDialog(activity);
                        return;
                    }
                    // Links containing youtube.com or youtu.be skip the request and fall through
                    // to the youtubeRestriction toast.
                    if (!StringsKt.contains(url, "youtube.com", false) && !StringsKt.contains(url, "youtu.be", false)) {
                        dialog.dismiss();
                        DownloadSupport support = (DownloadSupport) mediaAdapter.listener;
                        DataQualities dataQualities = new DataQualities();
                        // If getRetrofit returns null, apiService and call stay null. The
                        // qualities dialog still opens with a null call, and no request is queued.
                        Retrofit retrofit = RetrofitProvider.getRetrofit();
                        VideoApiService apiService;
                        if (retrofit != null) {
                            apiService = retrofit.create(VideoApiService.class);
                        } else {
                            apiService = null;
                        }

                        if (apiService != null) {
                            // The typed URL is encoded with Uri.encode and added as the url query
                            // value of a relative API path.
                            call = apiService.getVideoInfo("Video_Downloader/APIS/AVD.php?url=".concat(Uri.encode(url)));
                        }

                        // The qualities dialog is shown and stored on support before the request
                        // is queued, so it exists when the callback runs.
                        support.downloadButtonHolder = DialogHelper.showLinkQualitiesDialog(support, call);
                        if (call != null) {
                            call.enqueue(new VideoResponseCallback(dataQualities, support, 1));
                        }
                        return;
                    }
                    message = activity.getString(R.string.youtubeRestriction);
                } else {
                    message = activity.getResources().getString(R.string.incorrect_link);
                }

                // Reached for the empty, YouTube and bad-prefix cases, each with its own message.
                VideoUtilsKt.showToast(activity, message);
                return;
            }
        }
    }
}
