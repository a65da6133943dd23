// Stand-in for Gson under the renamed name json.JsonMapper (fromJson takes the class first); hands on to Gson.
package json;

import com.google.gson.Gson;

public final class JsonMapper {
    private final Gson gson = new Gson();

    public Object fromJson(Class type, String json) {
        return gson.fromJson(json, type);
    }
}
