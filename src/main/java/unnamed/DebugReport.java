/*
 * HockeyApp crash listener that sets shouldAutoUploadCrashes to true and attaches a plain-text
 * report built by getDescription. The report is assembled from collector helpers and runtime
 * figures under headed sections. getUserID tags each report with the session's access token when
 * one is stored.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import ir.fenberia.core.FenberiaApplication;

import java.io.File;

import net.hockeyapp.android.CrashManagerListener;

public final class DebugReport extends CrashManagerListener {
    public AuthSession session;
    public AccountManager accountManager;

    /**
     * The constructor injects session and accountManager, so the application component must exist before
     * the first instance.
     */
    public DebugReport() {
        ((FenberiaApplication) FenberiaApplication.getAppContext()).appComponent.inject(this);
    }

    @Override
    public final boolean shouldAutoUploadCrashes() {
        return true;
    }

    // Builds a text report of storage, device, display, memory and heap details
    @Override
    public final String getDescription() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        // Available bytes are available blocks times the block size; for example, 1000 blocks of
        // 4096 bytes gives 4096000.
        String report = "Available Memory:\n" + Long.toString(statFs.getAvailableBlocks() * blockSize) + "\n";
        File dataDirectory = Environment.getDataDirectory();
        statFs = new StatFs(dataDirectory.getPath());
        blockSize = statFs.getBlockSize();
        // Build and Build.VERSION constants are both gathered by reflection; the second call
        // passes the prefix VERSION.
        report = (report + "Total Internal Memory:\n" + Long.toString(statFs.getBlockCount() * blockSize) + "\n") + "Android Build Details:\n" + ReflectionCollector.collectConstants(Build.class, "") + ReflectionCollector.collectConstants(Build.VERSION.class, "VERSION") + "\n";
        report = report + "Crash Configuration:\n" + ConfigurationCollector.collectConfiguration(FenberiaApplication.getAppContext()) + "\n";
        report = report + "Display:\n" + DisplayManagerCollector.collectDisplays(FenberiaApplication.getAppContext()) + "\n";
        report = report + "Dump System Memory Info:\n" + DumpSysCollector.collectMemInfo() + "\n";
        report += "Environment:\n" + ReflectionCollector.collectStaticGettersResults(Environment.class);
        report = (report + "\n") + "Heap Status:\n";
        String heapStatus = "";
        Runtime runtime = Runtime.getRuntime();
        if (runtime != null) {
            // Heap figures are in bytes, and Allocated is total minus free; for example, 64000000
            // total with 16000000 free reports 48000000.
            heapStatus = (("" + "Max Heap Size: " + runtime.maxMemory() + "\n") + "Current Heap Size: " + runtime.totalMemory() + "\n") + "Allocated: " + (runtime.totalMemory() - runtime.freeMemory());
        }
        return report + heapStatus + "\n";
    }

    // Uses the stored access token, falling back to the default value
    @Override
    public final String getUserID() {
        String accessToken = this.session.getAccessToken();
        // An empty token is not null, so it is returned as the ID instead of the default.
        return accessToken == null ? super.getUserID() : accessToken;
    }

    @Override
    public final String getContact() {
        return super.getContact();
    }
}
