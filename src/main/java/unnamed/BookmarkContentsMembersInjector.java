package unnamed;

/**
 * Member injector that gives BookmarkContentsSection its repository.
 */
public final class BookmarkContentsMembersInjector implements cmo {
  private final dif<ServiceApi> provider;

  @Override
  public void a(Object instance) {
    BookmarkContentsSection section = (BookmarkContentsSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  private BookmarkContentsMembersInjector(dif<ServiceApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<BookmarkContentsSection> create(dif<ServiceApi> provider) {
    return new BookmarkContentsMembersInjector(provider);
  }
}
