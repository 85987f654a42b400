/*
 * Dagger members injector that fills the injected radio button's fontHelper field from a
 * FontManager provider. Instances come only from the static create factory because the constructor
 * is private. The non-null assert on the provider runs only when assertions are enabled.
 */
package unnamed;

import ir.fenberia.views.FenberiaRadioButton;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RadioButtonMembersInjector implements MembersInjector<FenberiaRadioButton> {
    private final Provider<FontManager> provider;

    private RadioButtonMembersInjector(Provider<FontManager> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final void injectMembers(FenberiaRadioButton instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so whether buttons share one FontManager
        // depends on that provider.
        instance.fontHelper = this.provider.get();
    }

    public static MembersInjector<FenberiaRadioButton> create(Provider<FontManager> provider) {
        return new RadioButtonMembersInjector(provider);
    }
}
