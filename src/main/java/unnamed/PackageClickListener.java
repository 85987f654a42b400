package unnamed;

/**
 * Receives clicks on a package row.
 */
public interface PackageClickListener
    {
    void onPackageClicked (ActivePackageItem item);
    }
