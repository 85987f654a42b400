/*
 * Dagger members injector that fills the injected text view's fontHelper field from a FontManager
 * provider. Instances come only from the static create factory because the constructor is private.
 * The non-null assert on the provider runs only when assertions are enabled.
 */
package unnamed;

import ir.fenberia.views.FenberiaTextView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TextViewMembersInjector implements MembersInjector<FenberiaTextView> {
    private final Provider<FontManager> provider;

    private TextViewMembersInjector(Provider<FontManager> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final void injectMembers(FenberiaTextView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so whether views share one FontManager
        // depends on that provider.
        instance.fontHelper = this.provider.get();
    }

    public static MembersInjector<FenberiaTextView> create(Provider<FontManager> provider) {
        return new TextViewMembersInjector(provider);
    }
}
