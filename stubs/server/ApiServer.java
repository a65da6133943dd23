// Stand-in for the app's own API server (https://service.example/): a small JDK HttpServer that
// serves every path the app calls. AVD.php reads the page at url= and lists the video sources in it;
// the cards list, the Trenzy feed (each video's size from its file), the browser's page script and
// the help page come from the data files beside this class; any other path is a file of the pages
// folder given (tests put their pages there) or else of the server's own www/.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    /** The data files: the system property "server.data", else stubs/server under the working dir. */
    static File dataDir() {
        return new File(System.getProperty("server.data", "stubs/server"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, null);
        System.out.println("server on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port (0 picks a free one); pages is the folder served first for other paths. */
    public static HttpServer start(int port, File pages) throws IOException {
        File www = new File(dataDir(), "www");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, pages != null ? pages : www, www);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        // a pool, so AVD.php can read pages served by this same server
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange, File pages, File www) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        String query = exchange.getRequestURI().getRawQuery();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (path.endsWith("/APIS/AVD.php")) {
            send(exchange, 200, "application/json", new Gson().toJson(qualities(param(query, "url"))).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/UI_Cards_API/old_vd_screen.php")) {
            sendData(exchange, "cards.json", "application/json", base);
        } else if (path.endsWith("/Trenzy_API/trenzy.php")) {
            // each video's size is that of its file here, as AVD.php gives a source's size
            JsonObject feed = JsonParser.parseString(data("trenzy.json", base)).getAsJsonObject();
            for (JsonElement video : feed.getAsJsonArray("videos")) {
                String url = video.getAsJsonObject().get("url").getAsString();
                File file = url.startsWith(base) ? file(url.substring(base.length()), pages, www) : null;
                video.getAsJsonObject().addProperty("size", file == null ? "" : sizeText(file.length()));
            }
            send(exchange, 200, "application/json", feed.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/webview_video_downloader_scripts.php")) {
            sendData(exchange, "script.js", "application/javascript", base);
        } else if (path.endsWith("/UI_Cards_API/webview_index.php")) {
            sendData(exchange, "help.html", "text/html; charset=utf-8", base);
        } else {
            File file = file(URLDecoder.decode(path, "UTF-8"), pages, www);
            if (file == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = Files.probeContentType(file.toPath());
            if (type == null) {
                type = file.getName().endsWith(".mp4") ? "video/mp4" : file.getName().endsWith(".html") ? "text/html" : "application/octet-stream";
            }
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        }
    }

    /** The file at path in the pages folder when it is there, else in the server's own www/; null if in neither. */
    static File file(String path, File pages, File www) throws IOException {
        for (File folder : new File[] {pages, www}) {
            File file = new File(folder, path);
            if (file.getCanonicalPath().startsWith(folder.getCanonicalPath()) && file.isFile()) return file;
        }
        return null;
    }

    /** A data file beside the server; "{base}" in it becomes this server's own address. */
    static String data(String name, String base) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir(), name).toPath()), StandardCharsets.UTF_8);
        return text.replace("{base}", base);
    }

    static void sendData(HttpExchange exchange, String name, String type, String base) throws IOException {
        send(exchange, 200, type, data(name, base).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The value of key in a raw query; for url= everything after it, so an unencoded link keeps its own query. */
    static String param(String query, String key) throws IOException {
        String prefix = key + "=";
        int at = query == null ? -1 : query.startsWith(prefix) ? 0 : query.indexOf("&" + prefix) + 1;
        if (at < 0 || (at == 0 && !query.startsWith(prefix))) return "";
        String value = query.substring(at + prefix.length());
        return value.contains("://") ? value : URLDecoder.decode(value, "UTF-8");
    }

    /** The answer of AVD.php: title, thumbnail, source site and each video source with its size. */
    static Map<String, Object> qualities(String pageUrl) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Map<String, Object>> medias = new ArrayList<>();
        URL page = new URL(pageUrl);
        HttpURLConnection connection = open(page, "GET");
        String type = String.valueOf(connection.getContentType());
        String title = "";
        String thumbnail = "";
        Map<String, String> sources = new LinkedHashMap<>();
        if (type.startsWith("video/")) {
            connection.disconnect();
            title = new File(page.getPath()).getName();
            sources.put(pageUrl, "");
        } else {
            String html;
            try (InputStream in = connection.getInputStream()) {
                html = new String(readAll(in), StandardCharsets.UTF_8);
            }
            title = first(html, "<meta[^>]+property=[\"']og:title[\"'][^>]*content=[\"']([^\"']*)", "<title[^>]*>([^<]*)</title>");
            thumbnail = first(html, "<meta[^>]+property=[\"']og:image[\"'][^>]*content=[\"']([^\"']*)", "<video[^>]+poster=[\"']([^\"']*)");
            Matcher tags = Pattern.compile("<(video|source|a|meta)\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
            while (tags.find()) {
                String tag = tags.group();
                String name = tags.group(1).toLowerCase(Locale.ROOT);
                String src = name.equals("a") ? attr(tag, "href") : name.equals("meta") ? (attr(tag, "property").startsWith("og:video") ? attr(tag, "content") : "") : attr(tag, "src");
                if (src.isEmpty() || src.startsWith("blob:") || src.startsWith("data:")) continue;
                if (name.equals("a") && !src.toLowerCase(Locale.ROOT).matches("[^?#]*\\.(mp4|webm|m4v|mov)([?#].*)?")) continue;
                String label = attr(tag, "label");
                if (label.isEmpty()) label = attr(tag, "res");
                if (label.isEmpty()) label = attr(tag, "data-quality");
                sources.putIfAbsent(new URL(page, src).toString(), label);
            }
            if (!thumbnail.isEmpty()) thumbnail = new URL(page, thumbnail).toString();
        }
        for (Map.Entry<String, String> source : sources.entrySet()) {
            Map<String, Object> media = media(source.getKey(), source.getValue());
            if (media != null) medias.add(media);
        }
        answer.put("title", title.trim());
        answer.put("thumbnail", thumbnail);
        answer.put("source", page.getHost());
        answer.put("medias", medias);
        return answer;
    }

    /**
     * One source: its size from a HEAD request, its extension from the path or the content type;
     * null for a source that is gone (404/410).
     */
    static Map<String, Object> media(String url, String label) throws IOException {
        Map<String, Object> media = new LinkedHashMap<>();
        long length = -1;
        String type = "";
        try {
            HttpURLConnection head = open(new URL(url), "HEAD");
            if (head.getResponseCode() == 404 || head.getResponseCode() == 410) return null;
            length = head.getResponseCode() < 400 ? head.getContentLengthLong() : -1;
            type = String.valueOf(head.getContentType());
            head.disconnect();
        } catch (IOException ignored) {
            // an unreachable source is still listed, with no size
        }
        String path = new URL(url).getPath().toLowerCase(Locale.ROOT);
        String extension = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : type.startsWith("video/") ? type.substring(6) : "";
        // the label the page gives, else a height in the URL (720p); HD and 720p up are premium
        Matcher height = Pattern.compile("(\\d{3,4})p").matcher(label.isEmpty() ? url : label);
        boolean hasHeight = height.find();
        String quality = !label.isEmpty() ? label : hasHeight ? height.group(1) + "p" : "SD";
        boolean premium = quality.equalsIgnoreCase("HD") || (hasHeight && Integer.parseInt(height.group(1)) >= 720);
        media.put("url", url);
        media.put("quality", quality);
        media.put("formattedSize", sizeText(length));
        media.put("extension", extension);
        media.put("isPremium", premium);
        return media;
    }

    /** A size as the app shows it: "2.0 KB", "1.2 MB"; "" when unknown (negative). */
    static String sizeText(long length) {
        return length < 0 ? "" : length >= 1048576 ? String.format(Locale.US, "%.1f MB", length / 1048576.0) : String.format(Locale.US, "%.1f KB", length / 1024.0);
    }

    static HttpURLConnection open(URL url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setInstanceFollowRedirects(true);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("User-Agent", "Mozilla/5.0");
        return connection;
    }

    static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(tag);
        return m.find() ? m.group(1).replace("&amp;", "&") : "";
    }

    static String first(String html, String... patterns) {
        for (String pattern : patterns) {
            Matcher m = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(html);
            if (m.find()) return m.group(1).replace("&amp;", "&");
        }
        return "";
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
