package unnamed;

/**
 * Member injector that gives ProducerListSection its repository.
 */
public final class ProducerListMembersInjector implements cmo {
  private final dif<GeneralService> provider;

  private ProducerListMembersInjector(dif<GeneralService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void a(Object instance) {
    ProducerListSection section = (ProducerListSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<ProducerListSection> create(dif<GeneralService> provider) {
    return new ProducerListMembersInjector(provider);
  }
}
