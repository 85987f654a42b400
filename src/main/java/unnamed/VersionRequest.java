/*
 * Sends a GET over a connection opened elsewhere and packs the status code and body text into a
 * ResponseData; url is used only in the failure log line.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Asks the version URL over an opened connection and reads the reply.
 */
public final class VersionRequest {
  private final String url;

  public VersionRequest(String url) {
    this.url = url;
  }

  /**
   * Never returns null: without a connection or on an I/O failure the status stays 0.
   */
  public ResponseData fetch(HttpURLConnection connection, Context context) {
    ResponseData response = new ResponseData();
    // A null connection means the URL could not be opened; status 0 then marks that no reply came.
    if (connection == null) {
      return response;
    }
    try {
      connection.setRequestMethod("GET");
      int status = connection.getResponseCode();
      // Non-2xx replies carry their body on the error stream, which may be null: a 200 reads the
      // input stream, a 404 the error stream.
      InputStream in = UpdateNotifier.isSuccessful(status)
          ? connection.getInputStream() : connection.getErrorStream();
      response.body = in != null ? readAll(in) : null;
      // Set only after the body is read, so an I/O error while reading leaves status 0 even though
      // a code came back.
      response.status = status;
    } catch (IOException e) {
      Log.w("VersionRequest", "Version request to " + url + " failed", e);
    }
    return response;
  }

  private static String readAll(InputStream in) throws IOException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      // Decoded only after all bytes are collected, so a multi-byte UTF-8 character split across
      // two 4096-byte reads stays intact.
      return out.toString("UTF-8");
    } finally {
      // Closes the stream whether reading finished or threw.
      in.close();
    }
  }
}
