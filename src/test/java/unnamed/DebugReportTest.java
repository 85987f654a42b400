package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crash report listener: what it adds to a crash report about the device. */
@RunWith(RobolectricTestRunner.class)
public class DebugReportTest {

    @Test
    public void descriptionListsStorageBuildDisplayAndHeap() {
        String description = new DebugReport().getDescription();
        for (String section : new String[]{"Available Memory:\n", "Total Internal Memory:\n", "Android Build Details:\n",
                "Crash Configuration:\n", "Display:\ndisplay.id=", "Dump System Memory Info:\n", "Environment:\n",
                "Heap Status:\nMax Heap Size: "}) {
            assertTrue(section + " missing from:\n" + description, description.contains(section));
        }
        assertTrue(description.contains("VERSION.SDK_INT=" + Build.VERSION.SDK_INT + "\n"));
    }
}
