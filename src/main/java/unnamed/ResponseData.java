package unnamed;

/**
 * Status and body of one HTTP reply; status is 0 when no reply came.
 */
public final class ResponseData {
  /**
   * HTTP status, or 0 when no reply came; check it before reading body.
   */
  public int status;

  public String body;
}
