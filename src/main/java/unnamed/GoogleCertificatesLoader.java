package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.common.internal.zzw;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.dynamite.DynamiteModule;

public final class GoogleCertificatesLoader {

    /**
     * Stays null after a failed load, so the next check tries to load again.
     */
    private static zzw service = null;
    private static Context appContext = null;
    private static final Object lock = new Object();

    public static boolean isCertificateAllowed(String callingPackage, CertificateHash certificate) {
        boolean result = false;
        if (ensureServiceLoaded()) {
            try {
                // zzd.a wraps the certificate's bytes before they go to the service; the call goes
                // through a, while isCertificateTrusted uses b.
                IObjectWrapper wrapper = zzd.a(certificate.getHashBytes());
                result = service.a(callingPackage, wrapper);
            } catch (RemoteException e) {
                // no-op
            }
        }

        return result;
    }

    public static boolean isCertificateTrusted(String callingPackage, CertificateHash certificate) {
        boolean result = false;
        if (ensureServiceLoaded()) {
            try {
                IObjectWrapper wrapper = zzd.a(certificate.getHashBytes());
                result = service.b(callingPackage, wrapper);
            } catch (RemoteException e) {
                // no-op
            }
        }

        return result;
    }

    /**
     * Only the first non-null context is kept, and only its application context is stored, so
     * later calls cannot replace it.
     */
    public static synchronized void initContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    private static boolean ensureServiceLoaded() {
        // Checked once without the lock, so calls after loading skip locking, and again inside the
        // lock, so two racing threads load the module only once.
        if (service == null) {
            zzac.a(appContext);
            synchronized (lock) {
                if (service == null) {
                    try {
                        // Loading reads appContext, which only initContext sets, so initContext is
                        // meant to run before any check.
                        DynamiteModule module = DynamiteModule.a(appContext, DynamiteModule.e, "com.google.android.gms.googlecertificates");
                        android.os.IBinder binder = module.a("com.google.android.gms.common.GoogleCertificatesImpl");
                        service = zzw.zza.a(binder);
                    } catch (DynamiteModule.zza e) {
                        // A module load failure is returned as false instead of being thrown.
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
