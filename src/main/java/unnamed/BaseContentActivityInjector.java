/*
 * Dagger members injector that fills BaseContentActivity.fontManager. create wraps the provider,
 * and injectMembers calls get() on it for each injection, so whether activities share one
 * FontManager depends on the provider's scope. A null activity raises NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import ir.fenberia.ui.activity.BaseContentActivity;

/*
 * Members injector of base content activity.
 */
public final class BaseContentActivityInjector implements MembersInjector<BaseContentActivity> {
    /**
     * Provides the value assigned to fontManager on injection.
     */
    private final Provider<FontManager> fontManagerProvider;

    @Override
    public final void injectMembers(BaseContentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.fontManager = this.fontManagerProvider.get();
        }
    }

    private BaseContentActivityInjector(Provider<FontManager> fontManagerProvider) {
        super();
        // The assert is checked only when assertions are enabled; otherwise a null provider is
        // stored and fails at the first injection.
        assert fontManagerProvider != null;
        this.fontManagerProvider = fontManagerProvider;
    }

    public static MembersInjector<BaseContentActivity> create(Provider<FontManager> fontManagerProvider) {
        return new BaseContentActivityInjector(fontManagerProvider);
    }
}
