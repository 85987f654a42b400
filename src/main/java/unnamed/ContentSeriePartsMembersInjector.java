package unnamed;

/**
 * Member injector that gives ContentSeriePartsSection its repository.
 */
public final class ContentSeriePartsMembersInjector implements cmo {
  private final dif<CollectionApi> provider;

  private ContentSeriePartsMembersInjector(dif<CollectionApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void a(Object instance) {
    ContentSeriePartsSection section = (ContentSeriePartsSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<ContentSeriePartsSection> create(dif<CollectionApi> provider) {
    return new ContentSeriePartsMembersInjector(provider);
  }
}
