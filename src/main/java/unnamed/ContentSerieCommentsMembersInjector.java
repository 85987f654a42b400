package unnamed;

/**
 * Member injector that gives ContentSerieCommentsSection its repository.
 */
public final class ContentSerieCommentsMembersInjector implements cmo {
  private final dif<CollectionApi> provider;

  @Override
  public void a(Object instance) {
    ContentSerieCommentsSection section = (ContentSerieCommentsSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  private ContentSerieCommentsMembersInjector(dif<CollectionApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<ContentSerieCommentsSection> create(dif<CollectionApi> provider) {
    return new ContentSerieCommentsMembersInjector(provider);
  }
}
