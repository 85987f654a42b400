// Stand-in for the Play services class com.google.android.gms.dynamite.DynamiteModule (no Play services host here).
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

import unnamed.DynamiteVersionProvider;
import unnamed.RemotePreferringSelector;

/** A loaded Dynamite module; only modules in the app's own class loader can be loaded, remote ones never are. */
public final class DynamiteModule {
    /** Policy that prefers the module served by Play services (the policy behind this field is a guess). */
    public static final DynamiteModule.zzb e = new RemotePreferringSelector();

    private final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    /** Version of the module bundled with the app: the app bundles no Dynamite module. */
    public static int a(Context context, String module) {
        return 0;
    }

    /** Version of the module Play services serves: without a Play services host none is served. */
    public static int a(Context context, String module, boolean remote) throws DynamiteModule.zza {
        return 0;
    }

    /** Loads the module the policy selects. */
    public static DynamiteModule a(Context context, DynamiteModule.zzb policy, String module) throws DynamiteModule.zza {
        DynamiteModule$zzb$zzb selection = policy.a(context, module, new DynamiteVersionProvider());
        if (selection.c == -1) {
            return new DynamiteModule(context.getApplicationContext());
        }
        if (selection.c == 1) {
            throw new DynamiteModule.zza("Remote module " + module + " cannot be loaded without Play services");
        }
        throw new DynamiteModule.zza("No acceptable module " + module + " found. Local version is " + selection.a + " and remote version is " + selection.b + ".");
    }

    /** Instantiates a class of the module as a binder. */
    public final IBinder a(String className) throws DynamiteModule.zza {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new DynamiteModule.zza("Failed to instantiate module class: " + className, e);
        }
    }

    // Stand-in for the Play services class com.google.android.gms.dynamite.DynamiteModule$zza (the module loading exception).
    /** Thrown when a Dynamite module cannot be found or loaded. */
    public static class zza extends Exception {
        public zza(String message) {
            super(message);
        }

        public zza(String message, Throwable cause) {
            super(message, cause);
        }
    }

    // Stand-in for the Play services interface com.google.android.gms.dynamite.DynamiteModule$zzb (the version policy).
    // Its selection, DynamiteModule$zzb$zzb, stays a top-level class: Java source cannot nest a class named zzb in zzb.
    /** Chooses between the local and the remote version of a module. */
    public interface zzb {
        DynamiteModule$zzb$zzb a(Context context, String module, DynamiteModule.zzb.zza versionProvider) throws DynamiteModule.zza;

        // Stand-in for the Play services interface com.google.android.gms.dynamite.DynamiteModule$zzb$zza (the version provider).
        /** Tells the local and the remote version of a module. */
        interface zza {
            int a(Context context, String module);

            int a(Context context, String module, boolean remote) throws DynamiteModule.zza;
        }
    }
}
