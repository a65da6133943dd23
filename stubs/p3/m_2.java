// Stand-in for an R8-renamed image request listener interface of a library (c = request, j = result).
package p3;

import android.graphics.Bitmap;

import java.util.Map;

public interface m_2 {
    d_2 c(c_2 request);

    void j(c_2 request, Bitmap bitmap, Map map, int value);
}
