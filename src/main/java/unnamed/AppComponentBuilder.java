/*
 * Holds the parent AppComponent; set appComponent before passing this to AppComponentImpl.
 */
package unnamed;

public final class AppComponentBuilder {
  public AppComponent appComponent;

  AppComponentBuilder() {
  }
}
