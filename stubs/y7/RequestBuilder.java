// Stand-in for Google Mobile Ads' AdRequest.Builder for banners (network extras bundle).
package y7;

import android.os.Bundle;

public final class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder addExtrasBundle(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
