package unnamed;

import android.content.Context;

/**
 * Sets the context field of DeviceIdProvider from the given provider.
 */
public final class DeviceIdMembersInjector implements cmo<DeviceIdProvider> {
  private final dif<Context> contextProvider;

  private DeviceIdMembersInjector(dif<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void a(DeviceIdProvider instance) {
    // Throws on a null instance instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.a();
  }

  public static cmo<DeviceIdProvider> create(dif<Context> contextProvider) {
    return new DeviceIdMembersInjector(contextProvider);
  }
}
