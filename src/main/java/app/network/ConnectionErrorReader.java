/*
 * Reads the failure description from an HTTP connection. readErrorMessage returns null for any 2xx
 * response code; otherwise it returns a header naming the URL and code, followed by the error body
 * read line by line. close disconnects the wrapped connection, so the message must be read before
 * close is called.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class ConnectionErrorReader implements Closeable {

    /**
     * Read by readErrorMessage and disconnected by close.
     */
    public final HttpURLConnection httpURLConnection;

    public ConnectionErrorReader(HttpURLConnection httpURLConnection) {
        this.httpURLConnection = httpURLConnection;
    }

    /**
     * @return The error message if a connection error occurred or null otherwise.
     */
    public final String readErrorMessage() {
        HttpURLConnection httpURLConnection = this.httpURLConnection;
        try {
            int responseCode = httpURLConnection.getResponseCode();
            // Integer division groups codes by hundreds: 204 / 100 = 2 counts as success, while
            // 301 / 100 = 3 falls through to build a message.
            if (responseCode / 100 == 2) {
                // The request was successful.
                return null;
            }
        } catch (IOException e) {
        }
        try {
            // If getResponseCode throws here as well, control jumps to the outer catch, which
            // returns the exception's message instead.
            String str = "Unable to fetch " + httpURLConnection.getURL() + ". Failed with " + httpURLConnection.getResponseCode() + "\n";
            InputStream errorStream = httpURLConnection.getErrorStream();
            // With no error body (e.g. a redirect) only the code is reported.
            if (errorStream == null) {
                return str;
            }
            // No charset is given, so the body is decoded with the platform default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder sb = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // readLine strips line terminators, so each line is re-terminated with '\n'; a
                    // body "a\r\nb" becomes "a\nb\n".
                    sb.append(readLine);
                    sb.append('\n');
                }
            } finally {
                // A failure while closing is swallowed, so it cannot replace a body already read
                // or an exception already propagating.
                try {
                    bufferedReader.close();
                } catch (Exception unused) {
                }
            }
            str = str + sb.toString();
            return str;
        } catch (IOException e2) {
            Logger.warning("get error failed ", e2);
            // The result may be null when the exception carries no message.
            return e2.getMessage();
        }
    }

    @Override
    public final void close() {
        httpURLConnection.disconnect();
    }
}
