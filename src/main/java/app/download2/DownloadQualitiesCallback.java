/*
 * Handles the reply to a request for a video's download qualities and fills the DataQualities
 * passed in, which also backs the list adapter. A successful reply copies the title, thumbnail and
 * source, keeps only mp4 entries and shows them in the qualities dialog. Every other outcome ends
 * in a toast or message on ExpHome.
 */
package app.download2;

import app.adapters.MediaAdapter;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.home.dataQualities.Data;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.download3.VideoUtilsKt;

public final class DownloadQualitiesCallback implements Callback<DataQualities> {
  public final ExpHome home;
  public final DataQualities qualities;

  public DownloadQualitiesCallback(ExpHome home, DataQualities dataQualities) {
    this.home = home;
    this.qualities = dataQualities;
  }

  @Override
  public final void onFailure(Call call, Throwable t) {
    Resources res;
    int messageId;
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
    String error = t.toString();
    ExpHome expHome = this.home;
    // Cancelled calls and closed sockets count as a user cancellation.
    if (error.equals("java.io.IOException: Canceled")
        || StringsKt.contains(t.toString(), "Socket closed", false)
        || StringsKt.contains(t.toString(), "Socket is closed", false)) {
      EventLogger.logEvent("V4036_".concat("ExpHomeURLDownloadCancelledByUser"));
      res = expHome.getResources();
      messageId = R.string.cancelled;
    } else {
      // Every failure not matched above, whatever its kind, is reported as a timeout.
      EventLogger.logEvent("V4036_".concat("ExpHomeURLDownloadResponseTimeOut"));
      res = expHome.getResources();
      messageId = R.string.TimeOut;
    }
    String string = res.getString(messageId);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    VideoUtilsKt.showToast(expHome, string);
    // Each dialog field is read only when qualitiesDialog exists; with no dialog or no thumbnail
    // no click is made.
    View view =
        expHome.qualitiesDialog != null ? expHome.qualitiesDialog.thumbnail : null;
    if (view != null) {
      view.performClick();
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    View view;
    RecyclerView recyclerView;
    Object result;
    DataQualities target;
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    ExpHome home = this.home;
    if (response.isSuccessful()) {
      DataQualities body = (DataQualities) response.body();
      // result becomes non-null only when a body was read, so an unsuccessful response or a null
      // body falls through to the private-video message at the end.
      result = null;
      recyclerView =
          null;
      if (body != null) {
        target = this.qualities;
        // The target is the instance given at construction, so these setters change state that
        // other holders of it, such as the adapter built below, see.
        target.setTitle(body.getTitle());
        target.setThumbnail(body.getThumbnail());
        target.setSource(body.getSource());
        ArrayList<Data> data = body.getData();
        if (data != null && !data.isEmpty()) {
          ArrayList list = new ArrayList();
          Iterator it = data.iterator();
          while (it.hasNext()) {
            Object next = it.next();
            Data item = (Data) next;
            String dataType = item.getType();
            // The type match ignores case: entries typed "MP4", "webm" and "mp4" keep the first
            // and third.
            if (StringsKt.equals(dataType, "mp4", true)) {
              list.add(next);
            }
          }
          if (!list.isEmpty()) {
            EventLogger.logEvent("V4036_".concat("ExpHomeURLDownloadApiResponseSuccessful"));
            // addAll appends, so entries already in the target's list stay ahead of the new ones;
            // getData() must not return null here.
            target.getData().addAll(list);
            view = home.qualitiesDialog != null ? home.qualitiesDialog.infoLayout : null;
            if (view != null) {
              view.setVisibility(View.GONE);
            }
            view = home.qualitiesDialog != null ? home.qualitiesDialog.actionLayout : null;
            if (view != null) {
              view.setVisibility(View.VISIBLE);
            }
            // The list view gets a vertical linear layout and an adapter over the target and
            // ExpHome.
            recyclerView = home.qualitiesDialog != null ? home.qualitiesDialog.recyclerView : null;
            if (recyclerView != null) {
              recyclerView.setLayoutManager(new LinearLayoutManager(home));
            }
            recyclerView = home.qualitiesDialog != null ? home.qualitiesDialog.recyclerView : null;
            if (recyclerView != null) {
              recyclerView.setAdapter(new MediaAdapter(target, home));
            }
          } else {
            // Data was present but held no mp4 entry.
            ExpHome.showMessage(home, R.string.formatNotSupport);
          }
        } else {
          // A body with null or empty data is shown as a private video, the same message as a
          // failed response.
          ExpHome.showMessage(home, R.string.PrivateVideo);
        }
        result = Unit.INSTANCE;
      }
      if (result != null) {
        return;
      }
    }
    ExpHome.showMessage(home, R.string.PrivateVideo);
  }
}
