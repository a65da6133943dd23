package api;

import com.valrovo.video.downloader.downloadSupport.dataDownloadSupport.DownloadSupportData;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;
import com.valrovo.video.downloader.trenzy.dataTrenzy.DataTrenzy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The app's server endpoints; each takes its path relative to RetrofitProvider's base URL.
 */
public interface VideoApiService {
    /** Video_Downloader/APIS/AVD.php?url=: the qualities of the videos on a page. */
    @GET
    Call<DataQualities> getVideoInfo(@Url String url);

    /** Video_Downloader/UI_Cards_API/old_vd_screen.php: the supported-sites cards. */
    @GET
    Call<List<DownloadSupportData>> fetchCards(@Url String url);

    /** Video_Downloader/Trenzy_API/trenzy.php: the trending videos feed. */
    @GET
    Call<DataTrenzy> fetchTrenzy(@Url String url);
}
