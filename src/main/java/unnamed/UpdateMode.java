package unnamed;

/**
 * How a newer version is taken: forced asks first and blocks, optional downloads in the background.
 */
public enum UpdateMode {
  /**
   * Only FORCED shows the progress dialog in UpdateDownloaderImpl.
   */
  FORCED,
  OPTIONAL
}
