// Stand-in for ACRA's DumpSysCollector (package-private in ACRA), under ACRA's names.
package unnamed;

import android.os.Process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** The system's memory report for this process, as "dumpsys meminfo <pid>" prints it. */
public final class DumpSysCollector {
    private DumpSysCollector() {
    }

    /** The command's output, or the error that kept it from running. */
    public static String collectMemInfo() {
        StringBuilder result = new StringBuilder();
        try {
            java.lang.Process process = new ProcessBuilder("dumpsys", "meminfo", Integer.toString(Process.myPid()))
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 8192);
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line).append('\n');
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            result.append("DumpSysCollector.meminfo could not retrieve data: ").append(e.getMessage());
        }
        return result.toString();
    }
}
