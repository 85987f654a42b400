/*
 * Carries the module that the DaggerComponent constructor reads, so module must be set before that
 * constructor runs.
 */
package unnamed;

public final class ComponentBuilder {
  public ActivityModule module;

  ComponentBuilder() {
  }
}
