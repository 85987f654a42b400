/*
 * Fills an UpdateDialog's dependency fields; DaggerComponent implements it.
 */
package unnamed;

public interface Injector {
  void inject(UpdateDialog dialog);
}
