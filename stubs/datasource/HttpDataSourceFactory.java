// Stand-in for ExoPlayer's DefaultDataSource.Factory over an HTTP factory with the given user agent
// (R8 name datasource.HttpDataSourceFactory); local paths and file/content URIs play through it too.
package datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class HttpDataSourceFactory implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    public HttpDataSourceFactory(Context context, String userAgent) {
        this.factory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
