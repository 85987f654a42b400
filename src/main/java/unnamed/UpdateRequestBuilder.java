/*
 * Takes the version URL and reply-key schema up front, plus an optional URL length cap and text
 * source, and copies them into a new AppInfo on each build call; the setters return the builder so
 * calls can be chained.
 */
package unnamed;

/**
 * Collects the version URL, the reply keys and the dialog texts into an AppInfo.
 */
public final class UpdateRequestBuilder {
  private final String url;

  private final UpdateJsonSchema schema;

  /**
   * Stays at Integer.MAX_VALUE unless setMaxUrlLength is called.
   */
  private int maxUrlLength = Integer.MAX_VALUE;

  /**
   * Stays null unless setStringRegistry is called.
   */
  private DialogTextSource stringRegistry;

  public UpdateRequestBuilder(String url, UpdateJsonSchema schema) {
    this.url = url;
    this.schema = schema;
  }

  public UpdateRequestBuilder setMaxUrlLength(int maxUrlLength) {
    this.maxUrlLength = maxUrlLength;
    return this;
  }

  public UpdateRequestBuilder setStringRegistry(DialogTextSource stringRegistry) {
    this.stringRegistry = stringRegistry;
    return this;
  }

  public AppInfo build() {
    AppInfo info = new AppInfo();
    info.requestUrl = url;
    info.jsonKeys = schema;
    info.maxUrlLength = maxUrlLength;
    info.stringRegistry = stringRegistry;
    return info;
  }
}
