// Stand-in for Google Mobile Ads' AdView (banner): no banner ever fills, so each load reports a
// no-fill error to its listener on the main thread.
package y7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** AdView.resume()/pause() as the screens' onResume/onPause forward them: nothing runs here. */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * The request, size and unit id are ignored, whereas AdView throws IllegalStateException when
     * the size or unit id is unset.
     */
    public void loadAd(LoadRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
