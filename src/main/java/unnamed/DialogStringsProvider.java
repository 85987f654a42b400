/*
 * Dagger factory that returns a new DefaultDialogStrings on every get. DaggerComponent caches it,
 * so one instance is shared per component, and a null result would become a NullPointerException
 * with the message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogStringsProvider implements Factory<DialogStrings> {
  private final ActivityModule module;

  @Override
  public final DialogStrings get() {
    return Preconditions.checkNotNull(ActivityModule.provideDialogStrings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DialogStringsProvider(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DialogStrings> create(ActivityModule module) {
    return new DialogStringsProvider(module);
  }
}
