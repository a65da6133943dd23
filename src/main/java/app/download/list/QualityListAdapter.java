/*
 * RecyclerView adapter that lists the quality options of one media item, showing the quality, size
 * and type on each row. The rows come from qualities.getData(). Each whole row is clickable
 * through a QualityDownloadListener, which reads this adapter's context, listener and qualities to
 * start the download.
 */
package app.download.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.DataClasses.DataQualities;
import com.valrovo.video.downloader.DataClasses.data;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class QualityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * onDownloadStarted is called on this listener just before the chosen quality is queued.
    */
   public final DownloadStartListener listener;
   /**
    * Supplies the rows, plus the one title and thumbnail used for every download started from this
    * list.
    */
   public final DataQualities qualities;
   public final Context context;

   @Override
   public int getItemCount() {
      // The size is read from getData() on every call rather than cached.
      return this.qualities.getData().size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The row is inflated without being attached, because RecyclerView attaches it itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_card_sample, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      QualityListAdapter.QualityHolder holder = new QualityListAdapter.QualityHolder(view);
      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      QualityListAdapter.QualityHolder holder = (QualityListAdapter.QualityHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object entry = this.qualities.getData().get(position);
      Intrinsics.checkNotNullExpressionValue(entry, "mList.data[position]");
      data item = (data)entry;
      holder.quality.setText(item.getQuality());
      holder.size.setText(item.getSize());
      holder.type.setText(item.getType());
      // A new listener is set on every bind, so a recycled row always downloads the item it
      // currently shows.
      holder.itemView.setOnClickListener(new QualityDownloadListener(this, item));
   }

   public QualityListAdapter(DownloadStartListener listener, DataQualities qualities, Context context) {
      super();
      this.listener = listener;
      this.qualities = qualities;
      this.context = context;
   }

   /**
    * Holds the quality, size and type text views of one row.
    */
   public static final class QualityHolder extends RecyclerView.ViewHolder {
      public final TextView quality;
      public final TextView size;
      public final TextView type;

      public QualityHolder(View itemView) {
         super(itemView);
         View quality = itemView.findViewById(R.id.quality);
         Intrinsics.checkNotNullExpressionValue(quality, "itemView.findViewById(R.id.quality)");
         this.quality = (TextView)quality;
         View size = itemView.findViewById(R.id.size);
         Intrinsics.checkNotNullExpressionValue(size, "itemView.findViewById(R.id.size)");
         this.size = (TextView)size;
         View type = itemView.findViewById(R.id.type);
         Intrinsics.checkNotNullExpressionValue(type, "itemView.findViewById(R.id.type)");
         this.type = (TextView)type;
      }
   }
}
