/*
 * Holds one Injector in a static field, null until something assigns it.
 */
package unnamed;

public final class InjectorHolder {
  public static Injector instance;
}
