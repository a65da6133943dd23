/*
 * RecyclerView adapter that shows files as rows, each with a thumbnail, name, short size and
 * last-modified date, and attaches click listeners that open or act on each file. setFiles
 * replaces the backing list and redraws every row. The listeners built in onBindViewHolder receive
 * the adapter itself, so they can reach its context, files and callback. The global
 * DownloadUtilsKt.currentUrl changes what a row shows: when it equals "audio", .mp3 and .wav rows
 * get fixed icons in place of the file thumbnail.
 */
package app.download.list;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrovo.video.downloader.R;

import app.ui.DownloadUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import textutil.Suffixes;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public final class DownloadedVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   /**
    * DeleteVideoListener passes this callback the path of a row it has removed.
    */
   public final Callback callback;
   /**
    * Not final because setFiles replaces it, and DeleteVideoListener removes entries from it
    * directly.
    */
   public ArrayList<File> files;

   public final void setFiles(ArrayList<File> dataList) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      this.files = dataList;
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.files.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloaded_video, parent, false);
      Intrinsics.checkNotNullExpressionValue(v, "view");
      return new DownloadedVideosAdapter.DownloadedVideoHolder(v);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      DownloadedVideosAdapter.DownloadedVideoHolder holder = (DownloadedVideosAdapter.DownloadedVideoHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object entry = this.files.get(position);
      Intrinsics.checkNotNullExpressionValue(entry, "mList.get(position)");
      File itemPosition = (File)entry;
      // Glide first loads the file itself into the thumbnail. The audio branch below may then send
      // a second load into the same view, which replaces the first.
      Glide.with(this.context).load(itemPosition.getAbsolutePath()).into(holder.thumbnail);
      holder.name.setText(itemPosition.getName());
      holder.size.setText(Formatter.formatShortFileSize(this.context, itemPosition.length()));
      if (Intrinsics.areEqual(DownloadUtilsKt.currentUrl, "audio")) {
         String fileName = itemPosition.getName();
         Intrinsics.checkNotNullExpressionValue(fileName, "itemPosition.name");
         // Only names that pass one of the two suffix checks get an icon. Other files in audio
         // mode keep the thumbnail loaded above.
         if (Suffixes.endsWith(fileName, ".mp3", false, 2) || Suffixes.endsWith(itemPosition.getName(), ".wav", false, 2)) {
            String audioName = itemPosition.getName();
            Intrinsics.checkNotNullExpressionValue(audioName, "itemPosition.name");
            RequestManager requestManager;
            int drawable;
            if (Suffixes.endsWith(audioName, ".mp3", false, 2)) {
               requestManager = Glide.with(this.context);
               drawable = R.drawable.mp3;
            } else {
               requestManager = Glide.with(this.context);
               drawable = R.drawable.wav;
            }

            requestManager.load(Integer.valueOf(drawable)).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(holder.thumbnail);
         }
      }

      // 0 is View.VISIBLE, so the date shows on every bound row.
      holder.date.setVisibility(0);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(itemPosition.lastModified());
      // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR. MONTH counts from 0, hence the
      // +1 below, so month index 0 shows as 1 and 11 as 12. The parts are not zero-padded and are
      // joined as day:month:year.
      String day = String.valueOf(calendar.get(5));
      int month = calendar.get(2);
      month = Integer.parseInt(String.valueOf(month + 1));
      int year = calendar.get(1);
      String dateText = day + ":" + month + ":" + year;
      holder.date.setText(dateText);
      holder.thumbnail.setOnClickListener(new VideoOpenListener(this, itemPosition));
      // The menu listener gets the position as it was at bind time, and its popup handler receives
      // that value as the row index.
      holder.menu.setOnClickListener(new VideoItemClickListener(this, position, itemPosition));
   }

   public DownloadedVideosAdapter(Context context, ArrayList<File> dataList, Callback callback) {
      super();
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      this.context = context;
      this.callback = callback;
      this.files = dataList;
   }

   /**
    * Caches the five child views of one row so that binding does not look them up again.
    */
   public static final class DownloadedVideoHolder extends RecyclerView.ViewHolder {
      public final ImageView thumbnail;
      public final TextView name;
      public final TextView size;
      public final TextView date;
      public final ImageView menu;

      public DownloadedVideoHolder(View itemView) {
         super(itemView);
         View thumb = itemView.findViewById(R.id.thumbnail);
         Intrinsics.checkNotNullExpressionValue(thumb, "itemView.findViewById(R.id.thumbnail)");
         this.thumbnail = (ImageView)thumb;
         // The title id comes from the com.karumi.dexter R class, unlike the other ids here.
         View title = itemView.findViewById(com.karumi.dexter.R.id.title);
         Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.title)");
         this.name = (TextView)title;
         View size = itemView.findViewById(R.id.size);
         Intrinsics.checkNotNullExpressionValue(size, "itemView.findViewById(R.id.size)");
         this.size = (TextView)size;
         View date = itemView.findViewById(R.id.date);
         Intrinsics.checkNotNullExpressionValue(date, "itemView.findViewById(R.id.date)");
         this.date = (TextView)date;
         View menu = itemView.findViewById(R.id.menu);
         Intrinsics.checkNotNullExpressionValue(menu, "itemView.findViewById(R.id.menu)");
         this.menu = (ImageView)menu;
      }
   }
}
