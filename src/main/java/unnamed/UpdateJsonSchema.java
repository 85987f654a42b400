package unnamed;

/**
 * Names of the keys under which the version reply carries its values.
 */
public final class UpdateJsonSchema {
  public final String downloadUrlKey;

  public final String fileNameKey;

  public final String versionNumberKey;

  public final String isForcedKey;

  /** Key of an update message in the reply; null when the reply carries none. */
  public String updateMessageKey;

  /**
   * updateMessageKey is not a constructor argument, so it stays null unless it is assigned
   * afterwards.
   */
  public UpdateJsonSchema(String downloadUrlKey, String fileNameKey, String versionNumberKey,
                          String isForcedKey) {
    this.downloadUrlKey = downloadUrlKey;
    this.fileNameKey = fileNameKey;
    this.versionNumberKey = versionNumberKey;
    this.isForcedKey = isForcedKey;
  }
}
