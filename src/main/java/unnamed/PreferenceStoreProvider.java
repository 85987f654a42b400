package unnamed;

/**
 * Creates a PreferenceStore and injects its context before returning it.
 */
public final class PreferenceStoreProvider implements cmq {
    private final cmo<PreferenceStore> membersInjector;

    @Override
    public final Object a() {
        return (PreferenceStore) cmr.a(this.membersInjector, new PreferenceStore());
    }

    private PreferenceStoreProvider(cmo<PreferenceStore> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static cmq<PreferenceStore> create(cmo<PreferenceStore> membersInjector) {
        return new PreferenceStoreProvider(membersInjector);
    }
}
