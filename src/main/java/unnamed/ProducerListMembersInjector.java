/*
 * Sets the public repository field of a ProducerListSection to the GeneralService from the
 * provider. The static create method is the only way to build one.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProducerListMembersInjector implements MembersInjector {
  private final Provider<GeneralService> provider;

  private ProducerListMembersInjector(Provider<GeneralService> provider) {
    // This guard runs only with Java assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    ProducerListSection section = (ProducerListSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  public static MembersInjector<ProducerListSection> create(Provider<GeneralService> provider) {
    return new ProducerListMembersInjector(provider);
  }
}
