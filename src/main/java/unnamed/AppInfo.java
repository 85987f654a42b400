package unnamed;

/**
 * What one update check needs: the version URL, the keys of its JSON reply and the dialog texts.
 */
public final class AppInfo {
  /**
   * Address queried for the version information.
   */
  public String requestUrl;

  /**
   * Keys to read from the JSON reply.
   */
  public UpdateJsonSchema jsonKeys;

  /** Replaces the default update message when set; a message in the server reply replaces both. */
  public String updateMessage;

  /** Download URLs longer than this are not followed. */
  public int maxUrlLength;

  /** Supplies the dialog texts; null keeps the defaults. */
  public DialogTextSource stringRegistry;
}
