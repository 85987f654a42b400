/*
 * Plain data holder with four public fields and no behavior or checks.
 */
package unnamed;

public final class UpdateInfo {
  public int version;

  public boolean forced;

  public boolean enabled;

  public String url;
}
