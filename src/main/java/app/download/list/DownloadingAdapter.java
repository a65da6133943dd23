/*
 * RecyclerView adapter that shows in-progress downloads, one row per Downloading entry, each with
 * a title, thumbnail, size text, progress bar and percent label. The list passed to the
 * constructor is stored as is, so entries added to it elsewhere appear once the adapter is
 * notified.
 */
package app.download.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrovo.video.downloader.DataClasses.Downloading;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DownloadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   public ArrayList<Downloading> downloads;

   @Override
   public int getItemCount() {
      return this.downloads.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloading, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      DownloadingAdapter.DownloadingHolder holder = new DownloadingAdapter.DownloadingHolder(view);
      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      DownloadingAdapter.DownloadingHolder holder = (DownloadingAdapter.DownloadingHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object entry = this.downloads.get(position);
      Intrinsics.checkNotNullExpressionValue(entry, "mList.get(position)");
      Downloading download = (Downloading)entry;
      holder.title.setText(download.getTitle());
      Glide.with(this.context).load(download.getThumbnail()).into(holder.thumbnail);
      holder.size.setText(download.getSize());
      // The (int) cast truncates toward zero rather than rounding. A progress of 42.7 sets the bar
      // to 42 and the label to "42 %".
      holder.progress.setProgress((int)download.getProgress());
      // The label shows the same truncated value, followed by a space and a percent sign.
      Integer percent = Integer.valueOf((int)download.getProgress());
      holder.downloadedSize.setText(percent + " %");
   }

   /**
    * mList must not be null, or the check throws during construction.
    */
   public DownloadingAdapter(Context context, ArrayList<Downloading> mList) {
      super();
      Intrinsics.checkNotNullParameter(mList, "mList");
      this.context = context;
      this.downloads = mList;
   }

   /**
    * Holds the five child views of one downloading row.
    */
   public static final class DownloadingHolder extends RecyclerView.ViewHolder {
      public final TextView title;
      public final ImageView thumbnail;
      public final TextView size;
      public final ProgressBar progress;
      public final TextView downloadedSize;

      public DownloadingHolder(View itemView) {
         super(itemView);
         // The title id comes from the com.karumi.dexter R class, while the other ids come from
         // the app's own R.
         View title = itemView.findViewById(com.karumi.dexter.R.id.title);
         Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.title)");
         this.title = (TextView)title;
         // This row uses the video_thumb id, not the thumbnail id used by the downloaded-file
         // rows.
         View thumbnail = itemView.findViewById(R.id.video_thumb);
         Intrinsics.checkNotNullExpressionValue(thumbnail, "itemView.findViewById(R.id.video_thumb)");
         this.thumbnail = (ImageView)thumbnail;
         View size = itemView.findViewById(R.id.size);
         Intrinsics.checkNotNullExpressionValue(size, "itemView.findViewById(R.id.size)");
         this.size = (TextView)size;
         View progress = itemView.findViewById(R.id.progress);
         Intrinsics.checkNotNullExpressionValue(progress, "itemView.findViewById(R.id.progress)");
         this.progress = (ProgressBar)progress;
         View downloadedSize = itemView.findViewById(R.id.downloaded_size);
         Intrinsics.checkNotNullExpressionValue(downloadedSize, "itemView.findViewById(R.id.downloaded_size)");
         this.downloadedSize = (TextView)downloadedSize;
      }
   }
}
