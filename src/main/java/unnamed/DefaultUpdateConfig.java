package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the version reply's JSON into an UpdateInfo and the APK's file name.
 */
public final class DefaultUpdateConfig implements UpdateConfig {
  private final UpdateInfo info = new UpdateInfo();

  private String fileName;

  /**
   * A reply that is not JSON leaves the previous values.
   */
  @Override
  public void applyResponse(ResponseData response, UpdateJsonSchema keys) {
    try {
      JSONObject json = new JSONObject(response.body);
      // A missing key gives 0 for the version and false for forced.
      info.version = json.optInt(keys.versionNumberKey);
      info.forced = json.optBoolean(keys.isForcedKey);
      // The null fallback makes a missing URL or file name read as null rather than as an empty
      // string.
      info.url = json.optString(keys.downloadUrlKey, null);
      fileName = json.optString(keys.fileNameKey, null);
    } catch (JSONException e) {
      // Only the constructor above can throw, so a bad reply changes none of the fields.
      e.printStackTrace();
    }
  }

  @Override
  public int getVersionCode() {
    return info.version;
  }

  @Override
  public boolean isForced() {
    return info.forced;
  }

  @Override
  public String getDownloadUrl() {
    return info.url;
  }

  @Override
  public String getFileName() {
    return fileName;
  }
}
