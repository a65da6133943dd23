// Stand-in for Google Mobile Ads' AdRequest for banners.
package y7;

import android.os.Bundle;

public final class LoadRequest {
    public final Bundle extras;

    public LoadRequest(RequestBuilder builder) {
        this.extras = builder.extras;
    }
}
