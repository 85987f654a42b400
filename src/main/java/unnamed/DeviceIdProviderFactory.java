package unnamed;

/**
 * Builds a DeviceIdProvider and then lets the members injector fill in its fields.
 */
public final class DeviceIdProviderFactory implements cmq<DeviceIdProvider> {
  private final cmo<DeviceIdProvider> deviceIdProviderMembersInjector;

  private DeviceIdProviderFactory(
      cmo<DeviceIdProvider> deviceIdProviderMembersInjector) {
    // Checked only when assertions are enabled.
    assert deviceIdProviderMembersInjector != null;
    this.deviceIdProviderMembersInjector = deviceIdProviderMembersInjector;
  }

  @Override
  public DeviceIdProvider a() {
    return cmr.a(
        deviceIdProviderMembersInjector, new DeviceIdProvider());
  }

  public static cmq<DeviceIdProvider> create(
      cmo<DeviceIdProvider> deviceIdProviderMembersInjector) {
    return new DeviceIdProviderFactory(deviceIdProviderMembersInjector);
  }
}
