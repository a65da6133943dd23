// Stand-in for okhttp3.ResponseBody (renamed): the text of a reply body.
package network;

public final class ResponseBody {
    private final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String string() {
        return text;
    }
}
