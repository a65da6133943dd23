// Stand-in for okhttp3.Callback (renamed).
package network;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
