package unnamed;

/**
 * The newest version as the last successful version reply described it.
 */
public interface UpdateConfig {
  /**
   * Reads the reply's values under the names that keys gives.
   */
  void applyResponse(ResponseData response, UpdateJsonSchema keys);

  int getVersionCode();

  boolean isForced();

  String getDownloadUrl();

  String getFileName();
}
