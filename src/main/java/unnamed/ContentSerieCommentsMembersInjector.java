/*
 * Sets the public repository field of a ContentSerieCommentsSection to the CollectionApi from the
 * provider. The private constructor means instances come only from create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentSerieCommentsMembersInjector implements MembersInjector {
  private final Provider<CollectionApi> provider;

  @Override
  public void injectMembers(Object instance) {
    ContentSerieCommentsSection section = (ContentSerieCommentsSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  private ContentSerieCommentsMembersInjector(Provider<CollectionApi> provider) {
    // With Java assertions disabled this check is skipped, and a null provider only fails when
    // injectMembers calls get.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ContentSerieCommentsSection> create(Provider<CollectionApi> provider) {
    return new ContentSerieCommentsMembersInjector(provider);
  }
}
