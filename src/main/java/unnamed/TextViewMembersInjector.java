package unnamed;

import ir.fenberia.views.FenberiaTextView;

/**
 * Sets the font field on a text view from the provider; a fresh get() is made on every injection
 * call.
 */
public final class TextViewMembersInjector implements cmo<FenberiaTextView> {
    private final Provider<FontManager> provider;

    private TextViewMembersInjector(Provider<FontManager> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final void a(FenberiaTextView instance) {
        // A null instance fails fast with a message instead of failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fontHelper = this.provider.get();
    }

    public static cmo<FenberiaTextView> create(Provider<FontManager> provider) {
        return new TextViewMembersInjector(provider);
    }
}
