package unnamed;

import ir.fenberia.ui.activity.BaseContentActivity;

/*
 * Members injector of base content activity.
 */
public final class BaseContentActivityInjector implements cmo<BaseContentActivity> {
    /**
     * Provides the value assigned to toolbarHolder on injection.
     */
    private final dif<FontManager> sessionProvider;

    /**
     * Sets each field from a fresh provider call; a null instance throws NullPointerException.
     */
    @Override
    public final void a(BaseContentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.toolbarHolder = this.sessionProvider.a();
        }
    }

    private BaseContentActivityInjector(dif<FontManager> sessionProvider) {
        super();
        // Only checked when assertions are enabled.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static cmo<BaseContentActivity> create(dif<FontManager> sessionProvider) {
        return new BaseContentActivityInjector(sessionProvider);
    }
}
